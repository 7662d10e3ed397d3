/*
 * Renders an error message inside a lazy list, with a callback that refetches HTE updates from the
 * view model.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.Composable

import com.elbetix.ui.viewmodel.NewsUpdatesViewModel

class ErrorItem(
    private val state: com.elbetix.ui.viewmodel.UiState<com.elbetix.data.model.HteUpdatesResponse>,
    private val isHindi: Boolean,
    private val newsVm: NewsUpdatesViewModel
) {
    @Composable
    operator fun androidx.compose.foundation.lazy.LazyItemScope.invoke() {
        // The cast is unchecked, so state must be UiState.Error or this throws.
        ErrorState((state as com.elbetix.ui.viewmodel.UiState.Error).message, isHindi) { newsVm.fetchHteUpdates() }
    }
}
