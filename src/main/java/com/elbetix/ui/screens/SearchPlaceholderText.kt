/*
 * Renders the search hint in Hindi or English depending on isHindi, faded to 40% of the theme's
 * onSurface color so it reads as a placeholder.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SearchPlaceholderText(private val isHindi: Boolean) {

    @Composable
    operator fun invoke() {
        Text(
            text = if (isHindi) "प्रवेश पत्र खोजें..." else "Search admit cards...",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
        )
    }
}
