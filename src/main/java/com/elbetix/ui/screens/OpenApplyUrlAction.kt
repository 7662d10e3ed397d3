package com.elbetix.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elbetix.data.model.Admission

/**
 * Usable wherever a () -> Unit callback is expected.
 */
class OpenApplyUrlAction(
    private val admission: Admission,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(admission.applyUrl))
        // Throws ActivityNotFoundException if no installed app can open the URL.
        context.startActivity(intent)
    }
}
