/*
 * Adapts a list of hub cards to a composable that takes a grid item scope and an index. It looks
 * up the item at that index, casts it to DashboardItem and draws a DashboardCard. The card's click
 * handler is the HubNavigation value built from that item and the four navigation callbacks.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class HomeScreenModularHubItemContent(
    private val items: List<*>,
    private val onNavigateToItiHub: () -> Unit,
    private val onNavigateToCivilServices: () -> Unit,
    private val onNavigateToRailwayHub: () -> Unit,
    private val onNavigateToServicesHub: () -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // A non-DashboardItem element makes this cast throw ClassCastException, and an index
        // outside items throws IndexOutOfBoundsException. The scope parameter is never read.
        val item = items[index] as DashboardItem
        // remember rebuilds HubNavigation only when the item or one of the four callbacks changes.
        DashboardCard(
            item = item,
            onClick = remember(
                item,
                onNavigateToItiHub,
                onNavigateToCivilServices,
                onNavigateToRailwayHub,
                onNavigateToServicesHub
            ) {
                HubNavigation(
                    item,
                    onNavigateToItiHub,
                    onNavigateToCivilServices,
                    onNavigateToRailwayHub,
                    onNavigateToServicesHub
                )
            },
        )
    }
}
