/*
 * Shows a clear button in the search field only while the shared query holds text; pressing it
 * runs ClearSearchAction, which empties that same state and so hides the button again.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class SearchClearIcon(
    private val searchQuery: MutableState<String>
) {

    @Composable
    operator fun invoke() {
        if (searchQuery.value.isNotEmpty()) {
            // remember keeps one handler across recompositions, bound to the searchQuery seen on
            // the first composition.
            IconButton(
                onClick = remember { ClearSearchAction(searchQuery) },
                content = {
                    clearIconContent()
                }
            )
        }
    }
}

@Composable
private fun clearIconContent() = Icon(Icons.Filled.Clear, contentDescription = "Clear")
