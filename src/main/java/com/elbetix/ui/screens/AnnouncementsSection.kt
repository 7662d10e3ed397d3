/*
 * Shows a lazy-grid section header for announcements whose trailing action lambda forwards to the
 * injected updates-list callback.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.elbetix.ui.components.getTxt

class AnnouncementsSection(
    private val isHindi: Boolean,
    private val onNavigateToUpdatesList: () -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content() {
        // getTxt receives both titles plus the isHindi flag.
        ContentSectionHeader(getTxt("Announcements", "घोषणाएं", isHindi)) { onNavigateToUpdatesList() }
    }
}
