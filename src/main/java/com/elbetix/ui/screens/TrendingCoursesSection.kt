/*
 * Shows a trending-courses section header whose trailing action forwards to the injected courses
 * callback.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.elbetix.ui.components.getTxt

class TrendingCoursesSection(
    private val isHindi: Boolean,
    private val onNavigateToCourses: () -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content() {
        // getTxt receives the English and Hindi titles plus isHindi.
        ContentSectionHeader(getTxt("Trending Courses", "ट्रेंडिंग कोर्सेज", isHindi)) { onNavigateToCourses() }
    }
}
