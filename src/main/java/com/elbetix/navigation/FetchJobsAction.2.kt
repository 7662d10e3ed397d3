package com.elbetix.navigation

import com.elbetix.ui.viewmodel.JobsViewModel

/**
 * Exposes the jobs view model's fetch as a no-argument callback.
 */
class FetchJobsAction(private val jobsVm: JobsViewModel) : () -> Unit {
    override fun invoke() {
        jobsVm.fetchJobs()
    }
}
