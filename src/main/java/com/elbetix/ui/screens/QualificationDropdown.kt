package com.elbetix.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.elbetix.ui.theme.EmeraldNeon

internal class QualificationDropdown(
    private val qualificationState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val qualifications: List<String>
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        var bits = changed
        // When the caller has not reported whether scope changed, it is compared here: 0x4 marks
        // it changed, 0x2 unchanged.
        if ((changed and 0xe) == 0) {
            bits = bits or (if (composer.changed(scope)) 0x4 else 0x2)
        }
        // Skips only when scope and the other inputs are reported unchanged and the composer
        // allows skipping.
        if ((bits and 0x5b) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    -638162666, bits, -1,
                    "com.elbetix.ui.screens.EligibilityCheckerScreen.<anonymous>.<anonymous>.<anonymous> (EligibilityCheckerScreen.kt:80)"
                )
            }
            val qualValue = qualificationState.value
            val textFieldColors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White, unfocusedTextColor = Color.White,
                focusedBorderColor = EmeraldNeon,
                unfocusedBorderColor = Color.White.copy(alpha = 0.3f),
                composer = composer, changed = 54, changed1 = 432, changed2 = 0,
                changed3 = 0, changed4 = 3072, i = 2147477500, i2 = 4095
            )
            // menuAnchor ties the dropdown to this field, and fillMaxWidth makes the field span
            // the available width.
            val modifier = scope.menuAnchor(Modifier).fillMaxWidth()
            // Read-only with a no-op change handler, so the shown value changes only through a
            // menu pick.
            OutlinedTextField(
                value = qualValue,
                onValueChange = NoOpTextChange,
                modifier = modifier,
                readOnly = true,
                label = ComposableSingletons.EligibilityCheckerScreenKt.lambda_4,
                trailingIcon = composableLambda(composer, -201755841, true, TrailingIconContent(expandedState)),
                colors = textFieldColors,
                composer = composer, changed = 806903856, changed1 = 0, changed2 = 0, i = 4193704
            )
            val expanded = expandedState.value
            // The dismiss callback is created once and kept across recompositions
            composer.startReplaceableGroup(1862858127)
            // Remembered with no key, so it keeps the expandedState captured on first composition.
            var dismiss = composer.rememberedValue()
            if (dismiss == Composer.Empty) {
                dismiss = DismissMenu(expandedState)
                composer.updateRememberedValue(dismiss)
            }
            composer.endReplaceableGroup()
            // The menu opens and closes purely from expandedState, and its items write back to the
            // same two states.
            scope.ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = dismiss as Function0<Unit>,
                content = composableLambda(
                    composer, -543271771, true,
                    QualificationMenuItems(qualifications, qualificationState, expandedState)
                ),
                composer = composer,
                changed = ExposedDropdownMenuBoxScope.stable shl 0xf or 0x6030 or ((bits shl 0xf) and 0x70000),
                i = 12
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
