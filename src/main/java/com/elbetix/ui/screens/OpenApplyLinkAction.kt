package com.elbetix.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.elbetix.data.model.ScholarshipItem

internal class OpenApplyLinkAction(
    private val item: ScholarshipItem,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // If no installed app can open the URL, startActivity throws, and the catch says so with a
        // toast instead of crashing the screen.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.applyUrl))
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "No browser found.", Toast.LENGTH_SHORT).show()
        }
    }
}
