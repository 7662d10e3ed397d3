/*
 * Draws the dropdown's trailing arrow icon, whose direction follows expandedState, so it flips as
 * the menu opens or closes.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class TrailingIconContent(private val expandedState: MutableState<Boolean>) {

    /**
     * The opt-in is required because ExposedDropdownMenuDefaults is experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value)
    }
}
