/*
 * Draws the dashboard card for the item at grid index i. Clicking it passes that item's name to
 * the results navigation callback.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class HomeScreenResultsItem(
    private val items: List<DashboardItem>,
    private val onNavigateToResults: (String) -> Unit,
) {
  @Composable
  @JvmName("invoke")
  public operator fun LazyGridItemScope.invoke(i: Int) {
    val item = items[i]
    // The click lambda holds on to the item that was looked up during composition, so the item's
    // name is passed along.
    DashboardCard(item = item, onClick = { onNavigateToResults(item.name) })
  }
}
