/*
 * Returns a click handler that opens the apply URL with an ACTION_VIEW intent when invoked.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elbetix.util.AppUtils

fun OpenApplyLink(applyUrl: String, context: Context): () -> Unit {
    return {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(applyUrl))
            context.startActivity(intent)
        } catch (e: Exception) {
            // On failure, retries through AppUtils.openBrowser with the same URL.
            AppUtils.openBrowser(context, applyUrl)
        }
    }
}
