package com.elbetix.ui.screens

/**
 * Copies whatever expanded flag it is handed straight into expandedState, unchecked.
 */
internal class ExpandedToggle(private val expandedState: androidx.compose.runtime.MutableState<Boolean>) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        expandedState.value = it
    }
}
