/*
 * Renders three drawer entries for the forum, contact and FAQ screens; each tap starts closing the
 * drawer in the given scope and calls the matching navigation callback.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContactSupport
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerSupportItems(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val onNavigateToCommunityForum: () -> Unit,
    private val onNavigateToContactUs: () -> Unit,
    private val onNavigateToFaq: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The callback sits outside launch, so navigation begins right away without waiting for
        // the suspending close() to finish its animation.
        DrawerItem("Community Forum", Icons.Default.Forum, onClick = { scope.launch { drawerState.close() }; onNavigateToCommunityForum() })
        DrawerItem("Contact Us", Icons.Default.ContactSupport, onClick = { scope.launch { drawerState.close() }; onNavigateToContactUs() })
        DrawerItem("FAQ", Icons.Default.HelpOutline, onClick = { scope.launch { drawerState.close() }; onNavigateToFaq() })
    }
}
