/*
 * Tab action that asks NewsUpdatesViewModel for both update sets, one fetch after the other, and
 * then navigates to the updates list route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.NewsUpdatesViewModel

internal class NavigateUpdatesListTab(
    private val newsVm: NewsUpdatesViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        newsVm.fetchHteUpdates()
        newsVm.fetchSjeUpdates()
        navController.navigate(Screen.UpdatesList.route, UpdatesListNavOptions)
    }
}
