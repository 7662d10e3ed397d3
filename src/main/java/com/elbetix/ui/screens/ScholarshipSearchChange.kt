package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

internal class ScholarshipSearchChange(
    private val searchQuery: MutableState<String>,
) : (String) -> Unit {
    /**
     * Stores each new text as is, with no trimming, including the empty string.
     */
    override fun invoke(p1: String) {
        searchQuery.value = p1
    }
}
