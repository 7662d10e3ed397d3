/*
 * Tab action that asks JobsViewModel to fetch jobs and then navigates to the job list route. The
 * route is built from a title in Hindi or English, chosen by isHindi.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.JobsViewModel

internal class NavigateJobListTab(
    private val jobsVm: JobsViewModel,
    private val navController: NavHostController,
    private val isHindi: Boolean
) : () -> Unit {
    override fun invoke() {
        // The fetch starts before navigation, so loading has begun by the time the destination
        // appears.
        jobsVm.fetchJobs()
        navController.navigate(Screen.JobList.createRoute(if (isHindi) "नवीनतम नौकरियां" else "Latest Jobs"), JobListNavOptions)
    }
}
