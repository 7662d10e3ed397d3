package com.elbetix.ui.screens

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

// Preview of the captured image
class CapturedImagePreview(
    private val capturedImageUri: MutableState<Uri?>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        // Runs the body unless the parameter bits report nothing changed and the composer permits
        // skipping; otherwise the group is skipped.
        if ((i and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-774266961, i, -1, "com.elbetix.ui.screens.AIEvaluatorScreen.<anonymous>.<anonymous>.<anonymous> (AIEvaluatorScreen.kt:205)")
            }
            // Read during composition, so a new capture or a clear to null recomposes this
            // preview.
            val model: Any? = capturedImageUri.value
            val contentDescription: String = "Captured Image"
            val modifier: Modifier = Modifier.fillMaxSize()
            val transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)? = null
            val onState: ((AsyncImagePainter.State) -> Unit)? = null
            val alignment: Alignment? = null
            // Crop fills the whole area and cuts edges that do not match its aspect ratio.
            val contentScale: ContentScale = ContentScale.Crop
            val alpha: Float = 0.0f
            val colorFilter: ColorFilter? = null
            val filterQuality: Int = 0
            // i2 carries the changed bits for the arguments and i3 the default mask; arguments
            // flagged in i3 take AsyncImage's own defaults instead of the values above.
            val i2: Int = 1573304
            val i3: Int = 952
            AsyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, composer, i2, i3)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
