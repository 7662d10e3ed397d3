/*
 * Acts as a function value for clicks: invoking it starts the drawer close in scope and
 * immediately calls onNavigateToServicesHub.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ServicesHubClick(
    private val scope: CoroutineScope,
    private val onNavigateToServicesHub: () -> Unit,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { drawerState.close() }
        onNavigateToServicesHub()
    }
}
