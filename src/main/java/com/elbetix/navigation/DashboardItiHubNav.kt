/*
 * Dashboard callback that navigates to the ItiHub route without fetching any data.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardItiHubNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ItiHub.route)
    }
}
