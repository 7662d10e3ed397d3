/*
 * No-argument callback that pushes the kiosk tools route onto the back stack.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

private class NavigateKioskToolsAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.KioskTools.route)
    }
}
