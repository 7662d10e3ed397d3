package com.elbetix.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda

internal class QualificationMenuItems(
    private val qualifications: List<String>,
    private val qualificationState: MutableState<String>,
    private val expandedState: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips the whole item list when the caller reports no changed inputs and the composer
        // allows skipping.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    -543271771, changed, -1,
                    "com.elbetix.ui.screens.EligibilityCheckerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EligibilityCheckerScreen.kt:98)"
                )
            }
            // One menu item per entry, in list order; an empty list yields a menu with no items.
            for (qual in qualifications) {
                val paramLambda = composableLambda(
                    composer, 2104064805, true,
                    QualificationItemText(qual)
                )
                // The click handler is remembered per item and rebuilt only when qual changes; the
                // two state holders captured when it was first created are kept.
                composer.startReplaceableGroup(-181361868)
                val changedQual = composer.changed(qual)
                var value = composer.rememberedValue()
                if (changedQual || (value == androidx.compose.runtime.Composer.Empty)) {
                    value = QualificationItemClick(qual, qualificationState, expandedState)
                    composer.updateRememberedValue(value)
                }
                composer.endReplaceableGroup()
                DropdownMenuItem(
                    text = paramLambda,
                    onClick = value as Function0<Unit>,
                    leadingIcon = null, trailingIcon = null, enabled = false,
                    colors = null, contentPadding = null, interactionSource = null,
                    composer = composer, changed = 0x6, i = 0x1fc
                )
            }
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
