/*
 * Draws the jobs section header in the grid. getTxt picks the title from the English and Hindi
 * strings according to isHindi. The view-all action calls the jobs navigation callback.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.elbetix.ui.components.getTxt

internal class HomeScreenLatestJobsHeader(
    private val isHindi: Boolean,
    private val onNavigateToJobs: (String) -> Unit,
) {
  @Composable
  @JvmName("invoke")
  public operator fun LazyGridItemScope.invoke() {
    val title = getTxt("Latest Jobs", "लेटेस्ट नौकरियां", isHindi)
    // Navigation always uses the English section name, whatever the display language
    ContentSectionHeader(title = title, onViewAll = { onNavigateToJobs("Latest Jobs") })
  }
}
