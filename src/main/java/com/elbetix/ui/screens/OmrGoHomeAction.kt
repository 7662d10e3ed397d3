package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

// OmrGoHomeAction — closes the results dialog and goes back.
private class OmrGoHomeAction(
    private val onBack: () -> Unit,
    private val showResultsDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden first, then the caller's onBack runs.
        showResultsDialog.value = false
        onBack()
    }
}
