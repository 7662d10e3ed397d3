/*
 * Button content driven by the shared merging flag that MergeButtonClick sets to true: a 24dp
 * black spinner while the flag is true, otherwise the bold black "Merge Documents" label.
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

class MergeButtonLabel(private val isMerging: MutableState<Boolean>) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Reading the state value here makes this content recompose whenever the flag flips.
        if (isMerging.value) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
        } else {
            Text("Merge Documents", color = Color.Black, fontWeight = FontWeight.Bold)
        }
    }
}
