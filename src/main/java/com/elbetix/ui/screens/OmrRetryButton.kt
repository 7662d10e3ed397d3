/*
 * Renders the amber Retry button, which restarts the test from scratch by resetting the shared
 * answer, timer and dialog states it is handed.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import com.elbetix.ui.theme.AmberNeon

// OmrRetryButton — clears all answers, resets the timer back to its full
// duration, restarts it, and closes the results dialog.
@Composable
private fun OmrRetryButton(
    selectedAnswers: SnapshotStateMap<Int, Int>,
    durationSeconds: Int,
    timeLeft: MutableState<Int>,
    isTimerRunning: MutableState<Boolean>,
    showResultsDialog: MutableState<Boolean>,
    isHindi: Boolean
) {
    Button(
        onClick = remember {
            {
                // Clearing the map empties every question's selection, so each row shows no option
                // chosen.
                selectedAnswers.clear()
                // timeLeft goes back to the full durationSeconds, so a 600-second test shows 600
                // again, and the running flag is set afterwards.
                timeLeft.value = durationSeconds
                isTimerRunning.value = true
                showResultsDialog.value = false
            }
        },
        colors = ButtonDefaults.buttonColors(containerColor = AmberNeon)
    ) {
        Text(
            text = if (isHindi) "पुनः प्रयास करें" else "Retry Test",
            color = Color.Black
        )
    }
}
