/*
 * Starts the Dholpur news fetch on the news view model, then navigates to the Dholpur news route,
 * in that order, each time it is invoked.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.NewsUpdatesViewModel

internal class FetchDholpurNewsAction(
    private val newsVm: NewsUpdatesViewModel,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        newsVm.fetchDholpurNews()
        navController.navigate(Screen.DholpurNews.route)
    }
}
