/*
 * No-argument callback that pushes the OMR simulator route on top of the current back stack.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

private class NavigateOmrSimulatorAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.OmrSimulator.route)
    }
}
