/*
 * Shows a long toast naming the extracted page number and Downloads as its destination.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.widget.Toast

fun showSplitSuccess(context: Context, pageNumber: Int) {
    Toast.makeText(context, "Success! Extracted page $pageNumber to Downloads", Toast.LENGTH_LONG).show()
}
