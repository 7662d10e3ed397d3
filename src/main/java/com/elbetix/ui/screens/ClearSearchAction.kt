/*
 * Empties the shared search query; because it is a () -> Unit, it works directly as an onClick.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

class ClearSearchAction(
    private val searchQuery: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        searchQuery.value = ""
    }
}
