/*
 * Draws the top bar's back icon button as a composable body that uses a remembered
 * CameraOrBackAction as its click handler, so a press closes the camera while showCamera is true
 * and calls onBack otherwise.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Back button for the top bar
class BackIconButtonContent(
    private val onBack: Function0<Unit>,
    private val showCamera: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedBits: Int) {
        // When the changed bits and composer.skipping show nothing to redo, the whole group is
        // skipped instead.
        if ((changedBits and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1914042149, changedBits, -1, "com.elbetix.ui.screens.AIEvaluatorScreen.<anonymous>.<anonymous> (AIEvaluatorScreen.kt:141)")
            }
            composer.startReplaceableGroup(1626048928)
            val changed: Boolean = composer.changed(onBack)
            var remembered: Any? = composer.rememberedValue()
            // The action is rebuilt only when onBack changes, or on first composition while the
            // slot still holds Composer.Empty.
            if (changed || remembered === Composer.Empty) {
                remembered = CameraOrBackAction(onBack, showCamera)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick: Function0<Unit> = remembered as Function0<Unit>
            // Closes the group opened before the remember, so the group structure stays balanced.
            composer.endReplaceableGroup()
            val content = `ComposableSingletons$AIEvaluatorScreenKt`.`lambda-10`
            // Default mask 30: modifier, enabled, colors and interactionSource use their defaults
            IconButton(onClick, null, false, null, null, content, composer, 196608, 30)
            // Closes the trace section opened above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
