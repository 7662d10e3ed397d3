/*
 * Supplies a private composable that draws the auto-mirrored back arrow, which flips direction in
 * right-to-left layouts and is labelled "Back" for screen readers.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private val stateUniversitiesBackIcon = @Composable {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back"
    )
}
