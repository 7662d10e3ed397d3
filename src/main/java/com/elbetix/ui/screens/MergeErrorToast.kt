/*
 * Shows a short toast prefixed "Merge Error:" with the exception's localized message.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.widget.Toast

fun showMergeError(context: Context, e: Exception) {
    Toast.makeText(context, "Merge Error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
}
