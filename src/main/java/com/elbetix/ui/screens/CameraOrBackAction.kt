package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

// Closes the camera if it is showing, otherwise navigates back
class CameraOrBackAction(
    private val onBack: Function0<Unit>,
    private val showCamera: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Back first dismisses an open camera; onBack runs only when the camera is already closed.
        if (showCamera.value) {
            showCamera.value = false
        } else {
            onBack()
        }
    }
}
