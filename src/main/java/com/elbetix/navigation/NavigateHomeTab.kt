/*
 * Tab action that navigates to the Home route using HomeNavOptions, which pop to Home and restore
 * saved state.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class NavigateHomeTab(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Home.route, HomeNavOptions)
    }
}
