/*
 * Renders three drawer entries for the resume, map quiz and AI evaluator screens; each tap starts
 * closing the drawer in the given scope and calls the matching navigation callback.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Map
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerResourceItems(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val onNavigateToResumeMaker: () -> Unit,
    private val onNavigateToMapQuiz: () -> Unit,
    private val onNavigateToAIEvaluator: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // launch returns at once, so the navigation callback runs while the drawer is still
        // closing rather than after close() completes, unlike the logout entry.
        DrawerItem("Resume Maker", Icons.Default.Description, onClick = { scope.launch { drawerState.close() }; onNavigateToResumeMaker() })
        DrawerItem("Map Quiz", Icons.Default.Map, onClick = { scope.launch { drawerState.close() }; onNavigateToMapQuiz() })
        DrawerItem("AI Evaluator", Icons.Default.AutoAwesome, onClick = { scope.launch { drawerState.close() }; onNavigateToAIEvaluator() })
    }
}
