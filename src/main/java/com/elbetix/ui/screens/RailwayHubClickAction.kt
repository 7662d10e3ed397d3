/*
 * Railway hub drawer click handler that launches the drawer close, then navigates without waiting
 * for it.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RailwayHubClickAction(
    private val scope: CoroutineScope,
    private val onNavigateToRailwayHub: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        scope.launch(
            block = RailwayHubCloseCoroutine(drawerState)
        )
        // Called after launch returns, not after the close completes.
        onNavigateToRailwayHub()
    }
}
