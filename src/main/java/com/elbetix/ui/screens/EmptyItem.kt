/*
 * Renders the empty-jobs placeholder as one lazy-list item, passing the Hindi flag through.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.Composable
import com.elbetix.ui.components.EmptyJobsState

class EmptyItem(
    private val isHindi: Boolean
) {
    @Composable
    operator fun androidx.compose.foundation.lazy.LazyItemScope.invoke() {
        EmptyJobsState(isHindi)
    }
}
