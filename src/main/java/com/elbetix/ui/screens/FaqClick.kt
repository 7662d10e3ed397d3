/*
 * Menu click as a function object: it closes the drawer, then runs the FAQ navigation callback.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FaqClick(
    private val scope: CoroutineScope,
    private val onNavigateToFaq: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        // The close is not awaited, so navigation is not delayed.
        scope.launch { drawerState.close() }
        onNavigateToFaq()
    }
}
