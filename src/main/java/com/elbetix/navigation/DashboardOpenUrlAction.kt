package com.elbetix.navigation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.navigation.NavHostController

// Opens the URL with an ACTION_VIEW intent; shows a toast when no app can handle it.
// The second callback argument is ignored.
internal class DashboardOpenUrlAction(
    private val navController: NavHostController,
) : (String, String) -> Unit {
    override fun invoke(url: String, unusedTitle: String) {
        // Any exception in this block, not only a missing handler, ends in the same toast.
        try {
            val ctx = navController.context
            // The back stack is left unchanged, because the URL is handed off by intent.
            ctx.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
        } catch (_: Exception) {
            Toast.makeText(
                navController.context,
                "No browser found.",
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
