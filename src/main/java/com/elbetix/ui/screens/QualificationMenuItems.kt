/*
 * Emits one dropdown item per qualification, in list order, and each item shows its level and, on
 * click, selects it and closes the menu.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class QualificationMenuItems(
    private val qualifications: List<String>,
    private val qualificationState: MutableState<String>,
    private val expandedState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // An empty list yields a menu with no items, and duplicate strings yield repeated entries.
        for (qual in qualifications) {
            // remember keyed on qual reuses each click handler while its level is unchanged, and
            // builds a new one when the level changes.
            DropdownMenuItem(
                text = { QualificationItemText(qual)() },
                onClick = remember(qual) { QualificationItemClick(qual, qualificationState, expandedState) }
            )
        }
    }
}
