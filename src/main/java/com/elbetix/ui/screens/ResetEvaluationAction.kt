/*
 * Click action that calls AiViewModel.resetState to clear the evaluation state.
 */
package com.elbetix.ui.screens

import com.elbetix.ui.viewmodel.AiViewModel

// Resets the evaluation state
class ResetEvaluationAction(
    private val aiViewModel: AiViewModel
) : () -> Unit {
    override fun invoke() {
        aiViewModel.resetState()
    }
}
