/*
 * Returns a click handler that opens the admit-card URL with an ACTION_VIEW intent only when
 * invoked.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

fun OpenAdmitCardLink(admitCardUrl: String, context: Context): () -> Unit {
    return {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(admitCardUrl))
            context.startActivity(intent)
        } catch (e: Exception) {
            // Failures, such as no matching activity, show the exception message in a toast.
            Toast.makeText(context, "Cannot open link: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
