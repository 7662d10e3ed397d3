/*
 * Shows a short toast that reports the source document's page count, read from numberOfPages on
 * the PDFBox document.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.widget.Toast
import com.tom_roush.pdfbox.pdmodel.PDDocument

fun showSplitError(context: Context, srcDoc: PDDocument) {
    Toast.makeText(
        context,
        "Error: Document only has ${srcDoc.numberOfPages} pages",
        Toast.LENGTH_SHORT
    ).show()
}
