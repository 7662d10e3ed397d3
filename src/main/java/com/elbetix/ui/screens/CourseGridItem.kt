/*
 * Builds one course card per grid index; every tap goes to the same courses callback whatever the
 * index.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.runtime.Composable
import com.elbetix.ui.theme.primaryBlue

class CourseGridItem(
    private val onNavigateToCourses: () -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // Labels are one-based, so index 0 becomes Course 1.
        val item = DashboardItem("Course ${index + 1}", Icons.Default.PlayCircle, primaryBlue)
        DashboardCard(item) { onNavigateToCourses() }
    }
}
