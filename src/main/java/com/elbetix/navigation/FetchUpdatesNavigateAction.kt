/*
 * Requests both update feeds from the news view model, the Hte one before the Sje one, then
 * navigates to the updates list route on each call.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.NewsUpdatesViewModel

internal class FetchUpdatesNavigateAction(
    private val newsVm: NewsUpdatesViewModel,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        newsVm.fetchHteUpdates()
        newsVm.fetchSjeUpdates()
        navController.navigate(Screen.UpdatesList.route)
    }
}
