package com.elbetix.ui.screens

internal class AgeInputFilter(private val ageState: androidx.compose.runtime.MutableState<String>) :
    Function1<String, Unit> {
    // Input containing any non-digit character is ignored
    override fun invoke(it: String) {
        // An empty string passes the check, so the field can be cleared.
        if (it.all { ch -> ch.isDigit() })
            ageState.value = it
    }
}
