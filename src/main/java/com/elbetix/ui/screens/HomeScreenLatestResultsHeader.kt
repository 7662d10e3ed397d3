/*
 * Draws the results section header in the grid. getTxt picks the title from the English and Hindi
 * strings according to isHindi. The view-all action calls the results navigation callback.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.elbetix.ui.components.getTxt

internal class HomeScreenLatestResultsHeader(
    private val isHindi: Boolean,
    private val onNavigateToResults: (String) -> Unit,
) {
  @Composable
  @JvmName("invoke")
  public operator fun LazyGridItemScope.invoke() {
    val title = getTxt("Latest Results", "लेटेस्ट परिणाम", isHindi)
    // Navigation always uses the English section name, whatever the display language
    ContentSectionHeader(title = title, onViewAll = { onNavigateToResults("Latest Results") })
  }
}
