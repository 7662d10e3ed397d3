/*
 * Supplies a private back-arrow icon composable; the auto-mirrored arrow points the other way in
 * right-to-left layouts, and "Back" names it for screen readers.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private val syllabusTrackerBackIcon = @Composable {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back"
    )
}
