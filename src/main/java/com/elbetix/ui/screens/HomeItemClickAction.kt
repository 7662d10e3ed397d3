/*
 * Home item click handler whose only effect is to close the drawer; it does not navigate.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeItemClickAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        // The close runs in the launched coroutine, so invoke itself never suspends.
        scope.launch(block = HomeItemCloseCoroutine(drawerState))
    }
}
