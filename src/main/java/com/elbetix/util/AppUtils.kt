package com.elbetix.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object AppUtils {
    /** Appended to every shared message. */
    const val appShareFooter = "\n\nShared via Princy Edutech"

    fun openBrowser(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Toast.makeText(context, "No browser found.", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareContent(context: Context, subject: String, text: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        try {
            context.startActivity(Intent.createChooser(send, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Toast.makeText(context, "No app can share this.", Toast.LENGTH_SHORT).show()
        }
    }
}
