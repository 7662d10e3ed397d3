/*
 * CameraX save callback that forwards success as a file Uri built from photoFile and forwards
 * failure as the raw exception.
 */
package com.elbetix.ui.screens

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import java.io.File

// Photo capture callback that reports the saved file's Uri
class PhotoSaveCallback(
    private val photoFile: File,
    private val onImageCaptured: (Uri) -> Unit,
    private val onFailure: (ImageCaptureException) -> Unit
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // The Uri comes from the File given at construction, not from outputFileResults.
        onImageCaptured(Uri.fromFile(photoFile))
    }

    override fun onError(exception: ImageCaptureException) {
        onFailure(exception)
    }
}
