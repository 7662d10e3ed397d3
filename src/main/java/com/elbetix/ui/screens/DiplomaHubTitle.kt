/*
 * Shows the hub's title in bold when invoked, in English or Hindi according to the language flag
 * given at construction.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.elbetix.ui.components.getTxt

internal class DiplomaHubTitle(private val isHindi: Boolean) {
  @Composable
  operator fun invoke() {
    Text(
          text = getTxt("ITI & Diploma Hub", "आईटीआई व डिप्लोमा हब", isHindi),
          fontWeight = FontWeight.Bold,
      )
  }
}
