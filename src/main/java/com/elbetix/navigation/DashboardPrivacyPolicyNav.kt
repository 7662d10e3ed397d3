/*
 * Dashboard callback that navigates to the privacy policy route, with no data fetch beforehand.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardPrivacyPolicyNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.PrivacyPolicy.route)
    }
}
