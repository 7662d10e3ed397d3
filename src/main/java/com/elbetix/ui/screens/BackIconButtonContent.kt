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
    override fun invoke(p1: Composer, p2: Int) {
        // Runs the body unless the parameter bits report nothing changed and the composer permits
        // skipping; otherwise the group is skipped.
        if ((p2 and 11) != 2 || !p1.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1914042149, p2, -1, "com.elbetix.ui.screens.AIEvaluatorScreen.<anonymous>.<anonymous> (AIEvaluatorScreen.kt:141)")
            }
            // The replaceable group keeps the remembered slot in a stable position across
            // recompositions.
            p1.startReplaceableGroup(1626048928)
            val changed: Boolean = p1.changed(onBack)
            val arg0: Function0<Unit> = onBack
            val arg1: MutableState<Boolean> = showCamera
            // The action is cached and rebuilt only when onBack changes; showCamera is not
            // compared because its value is read at invoke time.
            var it: Any? = p1.rememberedValue()
            if (changed || it === Composer.Empty) {
                it = CameraOrBackAction(arg0, arg1)
                p1.updateRememberedValue(it)
            }
            @Suppress("UNCHECKED_CAST")
            val returnVal: Function0<Unit> = it as Function0<Unit>
            p1.endReplaceableGroup()
            val content = `ComposableSingletons$AIEvaluatorScreenKt`.`lambda-10`
            val i: Int = 196608
            val i1: Int = 30
            // Default mask 30: modifier, enabled, colors and interactionSource use their defaults
            IconButton(returnVal, null, false, null, null, content, p1, i, i1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
