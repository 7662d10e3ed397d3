package com.elbetix.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer

internal class TrailingIconContent(private val expandedState: androidx.compose.runtime.MutableState<Boolean>) :
    Function2<Composer, Int, Unit> {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when the caller reports no changed inputs and the composer allows
        // skipping.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    -201755841, changed, -1,
                    "com.elbetix.ui.screens.EligibilityCheckerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EligibilityCheckerScreen.kt:85)"
                )
            }
            // The arrow reads expandedState on every run, so opening or closing the menu flips it
            // even when no other input changed.
            androidx.compose.material3.ExposedDropdownMenuDefaults.TrailingIcon(
                expandedState.value,
                composer,
                androidx.compose.material3.ExposedDropdownMenuDefaults.stable shl 0x3
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
