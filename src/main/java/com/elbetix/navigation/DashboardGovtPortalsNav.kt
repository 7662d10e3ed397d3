/*
 * Dashboard callback that navigates to the GovtPortals screen route, with no data fetch
 * beforehand.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardGovtPortalsNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.GovtPortals.route)
    }
}
