/*
 * Handles a tap on an exam result like an admit card tap: it starts the job detail fetch for the
 * result's id, then opens the detail through an interstitial ad.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.AdManager
import com.elbetix.data.model.ExamResult
import com.elbetix.ui.viewmodel.JobsViewModel

class ExamResultClickHandler(
    private val jobsVm: JobsViewModel,
    private val navController: NavHostController
) : (ExamResult) -> Unit {
    override fun invoke(result: ExamResult) {
        jobsVm.fetchJobDetail(result.id)
        AdManager.showInterstitialAd(navController.context, OpenExamResultDetailAction(navController, result))
    }
}
