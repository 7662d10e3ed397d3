package com.elbetix.ui.screens

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher

internal class ProfileScreenPickImage(
    private val pickerLauncher: ManagedActivityResultLauncher<String, Uri?>,
) : () -> Unit {
    override fun invoke() {
        // The MIME filter limits the picker to images, and the launcher's result Uri is nullable.
        pickerLauncher.launch(input = "image/*")
    }
}
