/*
 * Handles the profile screen's back press: it always plays a long-press haptic, then either clears
 * the shared editing flag or hands the press to onBack.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

// Leaves edit mode if active, otherwise navigates back.
internal class ProfileScreenBackAction(
    private val haptic: HapticFeedback,
    private val onBack: () -> Unit,
    private val isEditingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        var isEditing by isEditingState
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // While editing, the first press only exits edit mode, and a second press navigates.
        if (isEditing) {
            isEditing = false
        } else {
            onBack()
        }
    }
}
