package com.elbetix.navigation

import com.elbetix.ui.viewmodel.JobsViewModel

// ── Jobs ──────────────────────────────────────────────────────────────────────
/**
 * Exposes the jobs view model's fetch as a no-argument callback.
 * Triggers a reload through the view model only; no navigation happens here.
 */
class FetchJobsAction(private val jobsVm: JobsViewModel) : () -> Unit {
    override fun invoke() {
        jobsVm.fetchJobs()
    }
}
