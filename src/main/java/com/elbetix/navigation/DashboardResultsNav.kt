/*
 * Title-taking dashboard callback that asks the results view model to fetch results, then opens
 * the result list route built from the title.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.ResultsViewModel

internal class DashboardResultsNav(
    private val resultsVm: ResultsViewModel,
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(title: String) {
        resultsVm.fetchResults()
        navController.navigate(Screen.ResultList.createRoute(title))
    }
}
