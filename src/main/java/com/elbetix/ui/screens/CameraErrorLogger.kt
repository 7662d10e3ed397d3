/*
 * Logs a failed image capture under the Camera tag, with the exception's text.
 */
package com.elbetix.ui.screens

import android.util.Log
import androidx.camera.core.ImageCaptureException

// Camera error handler for CameraX
class CameraErrorLogger : Function1<ImageCaptureException, Unit> {
    override fun invoke(it: ImageCaptureException) {
        Log.e("Camera", "Error: " + it)
    }
}
