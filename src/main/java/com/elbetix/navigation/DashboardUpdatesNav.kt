/*
 * Dashboard callback that asks the news view model for Hte then Sje updates before navigating to
 * the updates list route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.NewsUpdatesViewModel

internal class DashboardUpdatesNav(
    private val newsVm: NewsUpdatesViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        newsVm.fetchHteUpdates()
        newsVm.fetchSjeUpdates()
        navController.navigate(Screen.UpdatesList.route)
    }
}
