/*
 * Shares the feedback text as plain text through the system share chooser, with a fixed heading in
 * front of it. If starting the chooser fails, a short toast shows the error message.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.content.Intent
import android.widget.Toast

// Shares the AI feedback text through the system chooser
class ShareFeedbackAction(
    private val context: Context,
    private val feedbackText: String
) : () -> Unit {
    override fun invoke() {
        try {
            val sendIntent: Intent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, "My Princy Edutech AI Feedback:\n\n" + feedbackText)
            sendIntent.type = "text/plain"
            // A null chooser title leaves the system's default title in place.
            val shareIntent: Intent = Intent.createChooser(sendIntent, null)
            context.startActivity(shareIntent)
        } catch (e: Exception) {
            Toast.makeText(context, "Sharing failed: " + e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
