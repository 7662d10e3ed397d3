/*
 * Shows a short success toast once a photo update completes; the Void? result is ignored.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.widget.Toast

internal class PhotoPickedHandler(private val context: Context) : ((Void?) -> Unit) {
    override fun invoke(result: Void?) {
        Toast.makeText(context, "Photo updated successfully!", Toast.LENGTH_SHORT).show()
    }
}
