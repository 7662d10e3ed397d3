/*
 * Dashboard callback that navigates to the schemes route without fetching any data.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardSchemesNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Schemes.route)
    }
}
