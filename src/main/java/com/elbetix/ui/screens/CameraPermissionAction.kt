/*
 * Click action for the camera: with the permission granted it shows the camera at once, and
 * otherwise it only asks for the permission.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

// Opens the camera if permitted, otherwise requests the permission
@OptIn(ExperimentalPermissionsApi::class)
class CameraPermissionAction(
    private val cameraPermissionState: PermissionState,
    private val showCamera: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The status is read on each press, so a grant made since the last press takes effect.
        if (cameraPermissionState.status.isGranted) {
            showCamera.value = true
        } else {
            cameraPermissionState.launchPermissionRequest()
        }
    }
}
