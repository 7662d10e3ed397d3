/*
 * Dashboard callback that navigates to the school tests route, with no data fetch beforehand.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardSchoolTestsNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SchoolTests.route)
    }
}
