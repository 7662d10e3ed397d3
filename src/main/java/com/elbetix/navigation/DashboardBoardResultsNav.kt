/*
 * Dashboard callback that navigates to the board results route, with no data fetch beforehand.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardBoardResultsNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.BoardResults.route)
    }
}
