/*
 * Picker button content: a PDF icon, an 8dp gap, then the last path segment of the selected URI,
 * or a prompt when no file is chosen.
 */
package com.elbetix.ui.screens

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SplitFileLabel(private val splitUri: MutableState<Uri?>) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Icon(Icons.Default.PictureAsPdf, null)
        Spacer(Modifier.width(8.dp))
        // A path "/x/y/a.pdf" shows "a.pdf"; a null URI or null path shows the prompt.
        Text(text = splitUri.value?.path?.split("/")?.last() ?: "Select PDF File")
    }
}
