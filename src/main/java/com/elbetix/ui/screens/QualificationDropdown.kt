/*
 * Renders the qualification picker inside an exposed dropdown menu box scope: a read-only outlined
 * field that shows the current qualification, plus a menu with one entry for each item in
 * qualifications. Two shared states drive it. expandedState decides whether the menu shows and
 * which way the trailing arrow points, and qualificationState holds the pick. Picking an item sets
 * the value and closes the menu, while dismissing closes it and leaves the value as it was.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.elbetix.ui.theme.EmeraldNeon

@OptIn(ExperimentalMaterial3Api::class)
internal class QualificationDropdown(
    private val qualificationState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val qualifications: List<String>
) {

    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) = with(scope) {
        // menuAnchor ties the dropdown to this field, and fillMaxWidth makes the field span
        // the available width. Read-only with a no-op change handler, so the shown value changes
        // only through a menu pick.
        OutlinedTextField(
            value = qualificationState.value,
            onValueChange = NoOpTextChange,
            modifier = Modifier.menuAnchor().fillMaxWidth(),
            readOnly = true,
            label = { Text("Qualification") },
            trailingIcon = { TrailingIconContent(expandedState)() },
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White, unfocusedTextColor = Color.White,
                focusedBorderColor = EmeraldNeon,
                unfocusedBorderColor = Color.White.copy(alpha = 0.3f)
            )
        )
        // remember has no key, so one DismissMenu is reused across recompositions, holding the
        // expandedState seen on first composition.
        val dismiss = remember { DismissMenu(expandedState) }
        // Visibility is read from expandedState on each recomposition, and the items get this
        // menu's column scope together with both states.
        ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = dismiss,
            content = { QualificationMenuItems(qualifications, qualificationState, expandedState)(this) }
        )
    }
}
