/*
 * Draws the news item at a grid index as a DashboardCard. Its click handler is the
 * NewsOrNotificationsClick value built from that item and the news and notifications callbacks.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class HomeScreenModularNewsItemContent(
    private val items: List<*>,
    private val onNavigateToDholpurNews: () -> Unit,
    private val onNavigateToNotifications: () -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // Throws ClassCastException if the element is not a DashboardItem; the scope argument goes
        // unused.
        val item = items[index] as DashboardItem
        DashboardCard(
            item = item,
            onClick = remember(item, onNavigateToDholpurNews, onNavigateToNotifications) {
                NewsOrNotificationsClick(
                    item,
                    onNavigateToDholpurNews,
                    onNavigateToNotifications
                )
            },
        )
    }
}
