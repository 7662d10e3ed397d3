/*
 * Draws one menu item's label as plain text showing its level string.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class QualificationItemText(private val level: String) {
    @Composable
    operator fun invoke() {
        Text(level)
    }
}
