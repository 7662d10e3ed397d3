/*
 * Draws one admit-card grid cell: invoke takes the index the grid passes in, looks up that item
 * and shows it as a DashboardCard with a remembered click handler.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class HomeScreenGridAdmitCardItem(
    private val items: List<DashboardItem>,
    private val onNavigateToAdmitCards: (DashboardItem) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Keyed on both the callback and the item, so the handler is rebuilt only when either one
        // changes.
        val onClick = remember(onNavigateToAdmitCards, item) {
            HomeScreenGridAdmitCardClick(onNavigateToAdmitCards, item)
        }
        DashboardCard(item, onClick = onClick)
    }
}
