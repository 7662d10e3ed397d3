/*
 * Dashboard callback that navigates to the mock tests route without fetching data.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardMockTestsNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.MockTests.route)
    }
}
