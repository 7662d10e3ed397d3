package com.elbetix.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

// Launches the file picker for PDFs and images
class PickFileAction(
    private val filePickerLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>
) : () -> Unit {
    override fun invoke() {
        // MIME filters limit the picker to PDFs and images of any subtype.
        filePickerLauncher.launch(arrayOf("application/pdf", "image/*"))
    }
}
