/*
 * Wraps the jobs view model's answer-key fetch as a no-argument callback object.
 */
package com.elbetix.navigation

import com.elbetix.ui.viewmodel.JobsViewModel

private class FetchAnswerKeysAction(
    private val jobsVm: JobsViewModel
) : () -> Unit {
    override fun invoke() {
        jobsVm.fetchAnswerKeys()
    }
}
