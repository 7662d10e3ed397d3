/*
 * Draws a lazy grid header for the latest updates section, with its title chosen by isHindi and a
 * see-all action that leads to notifications.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.elbetix.ui.components.getTxt

class LatestUpdatesHeaderItem(
    private val isHindi: Boolean,
    private val onNavigateToNotifications: () -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        val title = getTxt("Latest Updates", "लेटेस्ट अपडेट्स", isHindi)
        // Keyed on the callback, remember keeps the same wrapper across recompositions and builds
        // a new one only when a different callback arrives.
        val onSeeAll = remember(onNavigateToNotifications) { NotificationsNavigation(onNavigateToNotifications) }
        ContentSectionHeader(title = title, onSeeAll = onSeeAll)

    }
}
