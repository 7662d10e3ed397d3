/*
 * Dashboard callback that navigates to the FAQ route without fetching any data.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardFaqNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Faq.route)
    }
}
