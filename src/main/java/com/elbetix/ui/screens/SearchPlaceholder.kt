/*
 * Composable callable drawing the search hint, handing English and Hindi wording plus the flag to
 * getTxt.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elbetix.ui.components.getTxt

class SearchPlaceholder(private val isHindi: Boolean) {
    @Composable
    operator fun invoke() {
        // Half-transparent white dims the hint.
        Text(text = getTxt("Search Everything...", "सब कुछ खोजें...", isHindi), color = Color.White.copy(alpha = 0.5f))
    }
}
