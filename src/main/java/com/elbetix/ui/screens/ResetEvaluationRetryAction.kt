package com.elbetix.ui.screens

import com.elbetix.ui.viewmodel.AiViewModel

// Resets the evaluation state to retry
class ResetEvaluationRetryAction(
    private val aiViewModel: AiViewModel
) : () -> Unit {
    /**
     * Retrying performs the same resetState call as ResetEvaluationAction.
     */
    override fun invoke() {
        aiViewModel.resetState()
    }
}
