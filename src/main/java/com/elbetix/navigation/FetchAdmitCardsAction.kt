/*
 * Wraps the jobs view model's admit card fetch as a no-argument callback.
 */
package com.elbetix.navigation

import com.elbetix.ui.viewmodel.JobsViewModel

class FetchAdmitCardsAction(private val jobsVm: JobsViewModel) : () -> Unit {
    override fun invoke() {
        jobsVm.fetchAdmitCards()
    }
}
