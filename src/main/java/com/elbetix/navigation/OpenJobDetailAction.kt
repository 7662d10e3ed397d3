/*
 * Builds callbacks that open the job detail screen. For a job, the view model starts loading that
 * job's detail by id before the interstitial ad is shown. Navigation then runs inside the ad's
 * completion callback. An exam result instead navigates straight to the detail route, built from
 * the result's own id.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.AdManager
import com.elbetix.data.model.ExamResult
import com.elbetix.data.model.Job
import com.elbetix.ui.viewmodel.JobsViewModel

internal class OpenJobDetailAction(
    private val jobsVm: JobsViewModel,
    private val navController: NavHostController
) : (Job) -> Unit {
    override operator fun invoke(job: Job) {
        jobsVm.fetchJobDetail(job.id)
        AdManager.showInterstitialAd(navController.context) { navController.navigate(Screen.JobDetail.createRoute(job.id)) }
    }
}

class OpenExamResultDetailAction(
    private val navController: NavHostController,
    private val result: ExamResult
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.JobDetail.createRoute(result.id))
    }
}
