/*
 * Lays out a job list in a lazy list: an optional cache banner, title, search bar and category
 * filter, then the jobs or an empty state, then two admin rows.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.elbetix.data.model.Job

/**
 * Search and category edits write straight into the caller's MutableState holders; filtering
 * happens elsewhere, and filteredJobs is shown as given.
 */
fun LazyListScope.JobListScreenContent(
    isFromCache: Boolean,
    filteredJobs: List<Job>,
    isHindi: Boolean,
    title: String,
    searchQueryState: MutableState<String>,
    selectedCategoryState: MutableState<String>,
    onJobClick: (Job) -> Unit
) {
    // This row is added only when the data came from cache.
    if (isFromCache) {
        item {
            com.elbetix.ui.components.CachedBanner(isHindi)
        }
    }

    item {
        com.elbetix.ui.components.TitleHeader(title, isHindi)
    }

    item {
        com.elbetix.ui.components.SearchBar(searchQueryState.value, isHindi) { searchQueryState.value = it }
    }

    item {
        com.elbetix.ui.components.CategoryFilterBar(isHindi, selectedCategoryState.value) { selectedCategoryState.value = it }
    }

    if (filteredJobs.isEmpty()) {
        item {
            com.elbetix.ui.components.EmptyJobsState(isHindi)
        }
    } else {
        // Jobs are keyed by id, or by hashCode when id is null.
        items(
            items = filteredJobs,
            key = { job -> job.id ?: job.hashCode() }
        ) { job ->
            com.elbetix.ui.components.JobItem(job, isHindi, onJobClick)
        }
    }

    item {
        com.elbetix.ui.components.AdminLinkButton()
    }

    item {
        com.elbetix.ui.components.AdminHintText()
    }
}
