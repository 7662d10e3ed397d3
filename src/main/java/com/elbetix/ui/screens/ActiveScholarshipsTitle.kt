/*
 * Shows the Active Scholarships heading in bold, passing the English and Hindi labels with isHindi
 * to getTxt, so the language is fixed when the object is built.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.elbetix.ui.components.getTxt

internal class ActiveScholarshipsTitle(
    private val isHindi: Boolean,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = getTxt(
                "Active Scholarships",
                "सक्रिय छात्रवृत्ति हब",
                isHindi
            ),
            fontWeight = FontWeight.Bold
        )
    }
}
