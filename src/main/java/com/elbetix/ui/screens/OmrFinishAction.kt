package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

// OmrFinishAction — submit action: stops the timer and opens the results
// dialog.
private class OmrFinishAction(
    private val isTimerRunning: MutableState<Boolean>,
    private val showResultsDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The timer stops first, then the results dialog opens.
        isTimerRunning.value = false
        showResultsDialog.value = true
    }
}
