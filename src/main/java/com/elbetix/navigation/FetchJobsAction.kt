package com.elbetix.navigation

import com.elbetix.ui.viewmodel.JobsViewModel

// ── Jobs ──────────────────────────────────────────────────────────────────────
/** () -> Unit */
internal class FetchJobsAction(private val jobsVm: JobsViewModel) : Function0<Unit> {
    /**
     * Triggers a reload through the view model only; no navigation happens here.
     */
    override operator fun invoke() { jobsVm.fetchJobs() }
}
