package com.elbetix.ui.screens

import androidx.compose.runtime.Composer

internal class BackButtonContent(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when the caller reports no changed inputs and the composer allows
        // skipping, so the button keeps its last composed state.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    610650449, changed, -1,
                    "com.elbetix.ui.screens.EligibilityCheckerScreen.<anonymous>.<anonymous> (EligibilityCheckerScreen.kt:41)"
                )
            }
            androidx.compose.material3.IconButton(
                onClick = onBack,
                content = ComposableSingletons.EligibilityCheckerScreenKt.lambda_2,
                composer = composer,
                changed = 0x30000,
                i = 0x1e
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
