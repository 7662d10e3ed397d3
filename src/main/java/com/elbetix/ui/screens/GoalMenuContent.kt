/*
 * Emits one dropdown row per entry of goalsList, in list order, and wires each row's click to
 * QualificationItemClick with the shared edit and expanded states.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class GoalMenuContent(
    private val goalsList: List<String>,
    private val editedGoal: MutableState<String>,
    private val goalDropdownExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        for (goalOption in goalsList) {
            DropdownMenuItem(
                text = { Text(goalOption) },
                onClick = remember(goalOption) { QualificationItemClick(goalOption, editedGoal, goalDropdownExpanded) }
            )
        }
    }
}
