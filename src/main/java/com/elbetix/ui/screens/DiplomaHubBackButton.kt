/*
 * Draws a back-arrow icon button; calling the instance renders it, and each tap runs the callback
 * given at construction.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class DiplomaHubBackButton(private val onBack: () -> Unit) {
  @Composable
  operator fun invoke() {
    // "Back" is the screen-reader label, since the icon has no visible text.
    IconButton(onClick = onBack) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
  }
}
