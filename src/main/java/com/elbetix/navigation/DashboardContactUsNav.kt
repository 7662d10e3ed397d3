/*
 * Dashboard callback that navigates to the contact us route without fetching data.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardContactUsNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ContactUs.route)
    }
}
