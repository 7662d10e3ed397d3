/*
 * Handles a click on one menu item: it stores that item's level as the chosen qualification, then
 * closes the menu by clearing expandedState.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

internal class QualificationItemClick(
    private val level: String,
    private val qualificationState: MutableState<String>,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        qualificationState.value = level
        expandedState.value = false
    }
}
