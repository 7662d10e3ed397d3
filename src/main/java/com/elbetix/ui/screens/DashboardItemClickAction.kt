/*
 * Drawer item click handler that only closes the drawer and navigates nowhere.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DashboardItemClickAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        // Launching keeps invoke non-suspending, so the click returns before the close finishes.
        scope.launch(block = DashboardItemCloseCoroutine(drawerState))
    }
}
