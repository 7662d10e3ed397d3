/*
 * Renders an update card per grid slot that opens the updates list when tapped.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class UpdatesCardItem(
    private val onNavigateToUpdatesList: () -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // The label, icon and red colour are fixed, so every index renders an identical card.
        val item = DashboardItem("REET 2026 Update", Icons.Default.Campaign, Color.Red)
        DashboardCard(item) { onNavigateToUpdatesList() }
    }
}
