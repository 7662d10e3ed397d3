/*
 * Handles a tap on an admit card by loading its job detail by id, then opening that detail screen
 * through an interstitial ad.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.AdManager
import com.elbetix.data.model.AdmitCard
import com.elbetix.ui.viewmodel.JobsViewModel

class AdmitCardClickHandler(
    private val jobsVm: JobsViewModel,
    private val navController: NavHostController
) : (AdmitCard) -> Unit {
    override fun invoke(card: AdmitCard) {
        jobsVm.fetchJobDetail(card.id)
        // The navigation is handed to the ad call as its follow-up action.
        AdManager.showInterstitialAd(navController.context, OpenAdmitCardDetailAction(navController, card))
    }
}
