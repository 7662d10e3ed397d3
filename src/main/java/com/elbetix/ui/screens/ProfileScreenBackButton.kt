/*
 * Composable back-arrow icon button whose click runs a ProfileScreenBackAction built from the
 * haptic, back callback and editing state it holds.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback

internal class ProfileScreenBackButton(
    private val haptic: HapticFeedback,
    private val onBack: () -> Unit,
    private val isEditing: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // A new action is built on each composition, but it reads the editing flag only when
        // clicked, so it acts on the current value.
        IconButton(onClick = ProfileScreenBackAction(haptic, onBack, isEditing), content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) })
    }
}
