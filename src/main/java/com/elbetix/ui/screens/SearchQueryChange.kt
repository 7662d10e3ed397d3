/*
 * Callback storing each new query in the given MutableState, so composables reading it recompose.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

class SearchQueryChange(private val searchQuery: MutableState<String>) : (String) -> Unit {
    override fun invoke(query: String) {
        searchQuery.value = query
    }
}
