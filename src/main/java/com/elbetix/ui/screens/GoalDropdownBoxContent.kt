/*
 * Draws the goal picker inside an exposed dropdown menu box. A read-only text field shows
 * editedGoal and anchors the menu, and goalDropdownExpanded drives both the menu's visibility and
 * the trailing arrow. The menu rows come from GoalMenuContent, which gets the same two state
 * holders, so choosing a row or dismissing the menu works through shared state rather than through
 * return values.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class GoalDropdownBoxContent(
    private val editedGoal: MutableState<String>,
    private val goalDropdownExpanded: MutableState<Boolean>,
    private val goalsList: List<String>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // readOnly stops keyboard edits, so in this picker editedGoal is set by the menu rows, not
        // by typing.
        OutlinedTextField(
            value = editedGoal.value,
            onValueChange = NoOpTextChange,
            modifier = scope.run { Modifier.menuAnchor().fillMaxWidth() },
            readOnly = true,
            label = { Text("Goal") },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(goalDropdownExpanded.value) },
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = MaterialTheme.colorScheme.onSurface, unfocusedTextColor = MaterialTheme.colorScheme.onSurface, focusedBorderColor = MaterialTheme.colorScheme.primary, unfocusedBorderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f), focusedLabelColor = MaterialTheme.colorScheme.primary)
        )
        // remember has no key here, so the dismiss handler is built once and reused on every
        // recomposition.
        scope.ExposedDropdownMenu(
            expanded = goalDropdownExpanded.value,
            onDismissRequest = remember { DismissMenu(goalDropdownExpanded) }
        ) {
            GoalMenuContent(goalsList, editedGoal, goalDropdownExpanded).invoke(this)
        }
    }
}
