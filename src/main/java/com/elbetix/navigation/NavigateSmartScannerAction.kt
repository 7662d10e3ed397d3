/*
 * No-argument callback that sends the navigation controller to the smart scanner screen's route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class NavigateSmartScannerAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SmartScanner.route)
    }
}
