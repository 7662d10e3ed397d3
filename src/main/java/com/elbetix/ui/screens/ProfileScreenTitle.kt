/*
 * Composable bold title that shows the edit or view heading in English or Hindi, chosen through
 * getTxt and isHindi.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.font.FontWeight

import com.elbetix.ui.components.getTxt

internal class ProfileScreenTitle(
    private val isHindi: Boolean,
    private val isEditingState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Reading the state through delegation subscribes this composable, so the title recomposes
        // when the flag changes.
        val isEditing by isEditingState
        Text(
            text = getTxt(if (isEditing) "Edit Profile" else "My Profile", if (isEditing) "प्रोफाइल बदलें" else "मेरी प्रोफाइल", isHindi),
            fontWeight = FontWeight.Bold,
        )
    }
}
