/*
 * Draws one notes grid cell: the item at the given index is shown as a DashboardCard whose click
 * handler receives that item and both navigation callbacks.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class HomeScreenGridNotesItem(
    private val items: List<DashboardItem>,
    private val onNavigateToNotes: (DashboardItem) -> Unit,
    private val onNavigateToSyllabus: () -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Keyed on the item and both callbacks, so a change to any one rebuilds the handler, while
        // unchanged inputs reuse it across recompositions.
        val onClick = remember(item, onNavigateToNotes, onNavigateToSyllabus) {
            HomeScreenGridNotesClick(item, onNavigateToNotes, onNavigateToSyllabus)
        }
        DashboardCard(
            item,
            onClick = onClick,
        )
    }
}
