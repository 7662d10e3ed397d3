/*
 * Builds a full-width, rounded search box meant to sit as an item of a lazy list. The field
 * displays searchQuery and passes edits to SearchQueryChange, which is built on that same state.
 * The same state goes to SearchClearIcon, so the clear button and the typed text follow one value.
 * The placeholder picks Hindi or English text from isHindi, and all colors come from the current
 * Material theme.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SearchField(
    private val searchQuery: MutableState<String>,
    private val isHindi: Boolean
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        val modifier = Modifier.fillMaxWidth()
        val shape = RoundedCornerShape(16.dp)
        // When the field is focused, the border uses the theme's primary color; when unfocused, it
        // fades to onSurface at 12% opacity. Text and container colors stay the same in both
        // states.
        val colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            focusedBorderColor = MaterialTheme.colorScheme.primary,
            unfocusedBorderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
        )

        // Only the value-change handler is remembered; the clear-icon and placeholder wrappers are
        // constructed again whenever their slots recompose.
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = remember { SearchQueryChange(searchQuery) },
            leadingIcon = { searchLeadingIcon() },
            trailingIcon = { SearchClearIcon(searchQuery)() },
            placeholder = { SearchPlaceholderText(isHindi)() },
            modifier = modifier,
            shape = shape,
            colors = colors,
        )
    }
}

@Composable
private fun searchLeadingIcon() = Icon(Icons.Filled.Search, contentDescription = null)
