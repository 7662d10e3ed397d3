/*
 * Shows a bilingual Back text button. The dialog's visibility flag belongs to the caller and is
 * passed in as MutableState, so setting it to false here makes the caller recompose without the
 * dialog before onBack runs.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun OmrSimulatorScreenResultsButton(
    isHindi: Boolean,
    showResultsDialog: MutableState<Boolean>,
    onBack: () -> Unit
) {
    // Closes the results dialog and leaves the simulator
    TextButton(
        onClick = {
            showResultsDialog.value = false
            onBack()
        }
    ) {
        Text(text = if (isHindi) "वापस जाएं" else "Back")
    }
}
