/*
 * ITI hub drawer click handler that launches the drawer close and then calls the navigation
 * callback at once.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ItiHubClickAction(
    private val scope: CoroutineScope,
    private val onNavigateToItiHub: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        scope.launch(
            block = ItiHubCloseCoroutine(drawerState)
        )
        // Navigation starts while the close may still be running.
        onNavigateToItiHub()
    }
}
