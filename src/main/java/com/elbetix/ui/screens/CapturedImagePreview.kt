package com.elbetix.ui.screens

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

// Preview of the captured image
class CapturedImagePreview(
    private val capturedImageUri: MutableState<Uri?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read during composition, so a new capture or a clear to null recomposes this
        // preview. Crop fills the whole area and cuts edges that do not match its aspect ratio.
        AsyncImage(
            model = capturedImageUri.value,
            contentDescription = "Captured Image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
