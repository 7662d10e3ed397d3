package com.elbetix.ui.screens

/**
 * Closes the menu without touching the selected value.
 */
internal class DismissMenu(private val expandedState: androidx.compose.runtime.MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        expandedState.value = false
    }
}
