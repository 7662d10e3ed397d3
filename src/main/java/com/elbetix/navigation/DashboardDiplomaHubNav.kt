/*
 * Dashboard callback that navigates to the diploma hub route without fetching data.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardDiplomaHubNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.DiplomaHub.route)
    }
}
