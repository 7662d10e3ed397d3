/*
 * Dashboard callback that navigates to the state universities route, with no data fetch
 * beforehand.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardStateUniversitiesNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.StateUniversities.route)
    }
}
