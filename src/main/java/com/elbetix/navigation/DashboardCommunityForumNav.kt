/*
 * Dashboard callback that navigates to the community forum route, with no data fetch beforehand.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardCommunityForumNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.CommunityForum.route)
    }
}
