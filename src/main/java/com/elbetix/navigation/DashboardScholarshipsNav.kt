/*
 * Dashboard callback that navigates to the scholarships route, with no data fetch beforehand.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardScholarshipsNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Scholarships.route)
    }
}
