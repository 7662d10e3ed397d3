/*
 * Gives long-press haptic feedback and sets isEditing to false; being a no-argument function type,
 * it can be passed directly as a click callback.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class CancelEditAction(
    private val haptic: HapticFeedback,
    private val isEditing: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        isEditing.value = false
    }
}
