/*
 * Dashboard callback that navigates to the terms of service route without fetching data.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardTermsNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.TermsOfService.route)
    }
}
