package com.elbetix.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState

// Stores the captured image Uri and closes the camera
class CapturedUriHandler(
    private val capturedImageUri: MutableState<Uri?>,
    private val showCamera: MutableState<Boolean>
) : Function1<Uri, Unit> {
    /**
     * The Uri is stored and the camera hidden together, so every successful capture leaves camera
     * mode.
     */
    override fun invoke(uri: Uri) {
        capturedImageUri.value = uri
        showCamera.value = false
    }
}
