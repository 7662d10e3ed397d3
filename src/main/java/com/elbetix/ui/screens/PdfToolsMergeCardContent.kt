/*
 * Lists the PDFs picked for merging as a scrolling column of faded white file names. It reads the
 * shared selection state, so a new selection recomposes the list, and clearing it empties the
 * list.
 */
package com.elbetix.ui.screens

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.PdfToolsMergeCardContent(mergeUris: MutableState<List<Uri>>) {
    LazyColumn(modifier = Modifier.padding(8.dp)) {
        // Each label is the text after the last "/" of the Uri path, e.g. "/docs/a.pdf" shows
        // "a.pdf"; a null path shows "Unknown File".
        items(mergeUris.value) { uri ->
            Text(
                text = uri.path?.split("/")?.last() ?: "Unknown File",
                modifier = Modifier.padding(vertical = 4.dp),
                color = Color.White.copy(alpha = 0.7f)
            )
        }
    }
}
