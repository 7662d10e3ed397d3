/*
 * Fills the split button's row with either a spinner or its label, chosen by the shared
 * isSplitting flag. The caller owns that flag, so setting it swaps the content on the next
 * recomposition.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.PdfToolsSplitLabel(isSplitting: MutableState<Boolean>) {
    // A 24dp black spinner replaces the text while a split runs, so the button keeps its look.
    if (isSplitting.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.Black
        )
    } else {
        Text("Split & Extract Page", color = Color.Black, fontWeight = FontWeight.Bold)
    }
}
