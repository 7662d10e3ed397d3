/*
 * Shows the bold screen title, choosing the Hindi or English string from the isHindi flag fixed at
 * construction.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

class TitleText(private val isHindi: Boolean) {
    @Composable
    operator fun invoke() {
        Text(
            text = if (isHindi) "विवरण" else "Job Details",
            fontWeight = FontWeight.Bold
        )
    }
}
