/*
 * Hides the results dialog by setting its shared Boolean state to false when invoked.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

// OmrCloseResultsAction — closes the results dialog.
private class OmrCloseResultsAction(
    private val showResultsDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showResultsDialog.value = false
    }
}
