/*
 * Sets the shared captured image Uri to null so its readers show no capture.
 */
package com.elbetix.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState

// Clears the captured image
class ClearCapturedImageAction(
    private val capturedImageUri: MutableState<Uri?>
) : Function0<Unit> {
    override fun invoke(): Unit {
        capturedImageUri.value = null
    }
}
