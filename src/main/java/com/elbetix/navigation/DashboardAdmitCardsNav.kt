/*
 * Dashboard callback that fetches admit cards on the jobs view model, then opens the admit card
 * list route for the given title.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.JobsViewModel

internal class DashboardAdmitCardsNav(
    private val jobsVm: JobsViewModel,
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(title: String) {
        jobsVm.fetchAdmitCards()
        navController.navigate(Screen.AdmitCardList.createRoute(title))
    }
}
