/*
 * Drawer click handler that starts closing the drawer in the given scope, then navigates to civil
 * services.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CivilServicesClickAction(
    private val scope: CoroutineScope,
    private val onNavigateToCivilServices: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        scope.launch(
            block = CivilServicesCloseCoroutine(drawerState)
        )
        // Runs straight after launch returns, so navigation does not wait for the close to finish.
        onNavigateToCivilServices()
    }
}
