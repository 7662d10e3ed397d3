/*
 * Callback taking a title: it asks the jobs view model to fetch jobs, then opens the job list
 * route built from that title.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.JobsViewModel

private class JobListNavigation(
    private val jobsVm: JobsViewModel,
    private val navController: NavHostController
) : Function1<String, Unit> {
    override fun invoke(title: String) {
        jobsVm.fetchJobs()
        navController.navigate(Screen.JobList.createRoute(title))
    }
}
