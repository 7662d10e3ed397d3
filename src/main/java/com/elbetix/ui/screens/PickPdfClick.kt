/*
 * Click handler that starts the single-file picker launcher filtered to the application/pdf MIME
 * type.
 */
package com.elbetix.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class PickPdfClick(private val pickSingleLauncher: ManagedActivityResultLauncher<String, Uri?>) : () -> Unit {
    override fun invoke() {
        pickSingleLauncher.launch("application/pdf")
    }
}
