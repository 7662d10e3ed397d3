/*
 * Supplies the composable that renders the bold "Syllabus Tracker" title text.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val syllabusTrackerTitle = @Composable {
    Text(text = "Syllabus Tracker", fontWeight = FontWeight.Bold)
}
