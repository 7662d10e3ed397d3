/*
 * Callback taking a URL and a title that opens the URL through an ACTION_VIEW intent started from
 * the controller's context.
 */
package com.elbetix.navigation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.navigation.NavHostController

// Opens the link in an external app; the second argument is ignored
private class OpenUrlAction(
    private val navController: NavHostController
) : (String, String) -> Unit {
    override fun invoke(url: String, @Suppress("UNUSED_PARAMETER") title: String) {
        // Any exception while launching, such as no installed app handling the URI, shows a short
        // toast instead of crashing.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            navController.context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(navController.context, "No browser found.", Toast.LENGTH_SHORT).show()
        }
    }
}
