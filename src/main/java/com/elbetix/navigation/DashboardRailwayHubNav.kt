/*
 * Dashboard callback that navigates to the railway hub route without fetching data.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardRailwayHubNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.RailwayHub.route)
    }
}
