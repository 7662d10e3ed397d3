/*
 * Draws one grid cell: the item at the given index is shown as a DashboardCard whose click goes
 * through onNavigateToGovtPortals.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class HomeScreenGridGovtPortalsItem(
    private val items: List<DashboardItem>,
    private val onNavigateToGovtPortals: () -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Keyed only on the callback because the handler is built without the item, so every cell
        // gets the same click behavior.
        val onClick = remember(onNavigateToGovtPortals) {
            HomeScreenGridGovtPortalsClick(onNavigateToGovtPortals)
        }
        DashboardCard(item, onClick = onClick)
    }
}
