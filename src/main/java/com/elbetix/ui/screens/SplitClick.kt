/*
 * Split button click handler: it checks the selected file and the page text, then sets the
 * splitting flag and launches splitPdfTask, which clears the flag, file and page afterwards.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplitClick(
    private val context: Context,
    private val scope: CoroutineScope,
    private val splitUri: MutableState<Uri?>,
    private val pageToExtract: MutableState<String>,
    private val isSplitting: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val uri = splitUri.value
        // toIntOrNull gives null for empty or oversized text such as "" or "99999999999", which
        // ends in the invalid-page toast; "0" is turned away by the > 0 check.
        val pageNum = pageToExtract.value.toIntOrNull()
        if (uri == null) {
            Toast.makeText(context, "Select a file first", Toast.LENGTH_SHORT).show()
        } else if (pageNum != null && pageNum > 0) {
            isSplitting.value = true
            scope.launch { splitPdfTask(context, uri, pageNum, isSplitting, splitUri, pageToExtract) }
        } else {
            Toast.makeText(context, "Enter a valid page number", Toast.LENGTH_SHORT).show()
        }
    }
}
