/*
 * Draws the copy button's icon from the shared copied flag. It shows a check in emeraldNeon once
 * the flag is true, and a copy glyph in the theme's onSurface color otherwise.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.elbetix.ui.theme.emeraldNeon

internal class HteNoticeItemCopyIcon(
    private val copied: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The flag is a MutableState read during composition, so setting it in the copy action
        // recomposes this icon. The icon and its tint then change together.
        val copyIcon = if (copied.value) Icons.Default.Check else Icons.Default.ContentCopy

        val copyTint =
            if (copied.value) emeraldNeon else MaterialTheme.colorScheme.onSurface
        Icon(imageVector = copyIcon, contentDescription = "Copy Link", tint = copyTint)
    }
}
