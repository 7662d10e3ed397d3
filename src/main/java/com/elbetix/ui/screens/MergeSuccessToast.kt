/*
 * Shows a long toast whose text says the merged PDF is in Downloads.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.widget.Toast

fun showMergeSuccess(context: Context) {
    Toast.makeText(context, "Success! Merged PDF saved to Downloads", Toast.LENGTH_LONG).show()
}
