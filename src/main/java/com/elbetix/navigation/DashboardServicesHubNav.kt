/*
 * Dashboard callback that navigates to the services hub route, with no data fetch beforehand.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardServicesHubNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ServicesHub.route)
    }
}
