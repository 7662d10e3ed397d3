/*
 * Text-change callback that stores each new query in the caller-owned searchQuery state.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

internal class ScholarshipSearchChange(
    private val searchQuery: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(query: String) {
        searchQuery.value = query
    }
}
