/*
 * Draws a back-arrow button that calls the supplied onBack on each tap. The arrow is the
 * auto-mirrored variant, so it flips direction in right-to-left layouts.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class UpdatesScreenModularBackButton(
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onBack) {
            // The content description is null, so screen readers get no label for this button.
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}
