package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class QualificationItemText(private val level: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when the caller reports no changed inputs and the composer allows
        // skipping.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    2104064805, changed, -1,
                    "com.elbetix.ui.screens.EligibilityCheckerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EligibilityCheckerScreen.kt:100)"
                )
            }
            // Only the level text is supplied; no color, size or style is set here.
            Text(
                level, null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 0x1fffe
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
