/*
 * Draws the copy button's icon. Once the copied flag is true, it shows a check tinted EmeraldNeon;
 * otherwise it shows a copy glyph in the theme's onSurface color.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.elbetix.ui.theme.EmeraldNeon

internal class CopyIconContent(
    private val copied: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Reading copied.value inside the composable subscribes to it. So when CopyApplyLinkAction
        // sets the same state to true, this recomposes with the new icon and tint.
        val icon = if (copied.value) Icons.Default.Check else Icons.Default.ContentCopy
        val tint = if (copied.value) EmeraldNeon else MaterialTheme.colorScheme.onSurface
        Icon(icon, contentDescription = "Copy Link", tint = tint)
    }
}
