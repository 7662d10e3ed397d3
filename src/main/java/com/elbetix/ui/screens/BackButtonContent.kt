/*
 * Draws a back-arrow icon button that calls onBack when tapped.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class BackButtonContent(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onBack) {
            // The auto-mirrored arrow flips direction in right-to-left layouts, and the
            // description labels the button for screen readers.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
    }
}
