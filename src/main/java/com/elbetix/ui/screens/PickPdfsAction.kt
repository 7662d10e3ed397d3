/*
 * Opens the system picker restricted to the "application/pdf" MIME type; the picked Uris go to the
 * launcher's callback.
 */
package com.elbetix.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal fun pickPdfsAction(launcher: ManagedActivityResultLauncher<String, List<@kotlin.jvm.JvmSuppressWildcards Uri>>): () -> Unit {
    return { launcher.launch("application/pdf") }
}
