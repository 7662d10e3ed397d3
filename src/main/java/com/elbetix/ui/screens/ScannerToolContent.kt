/*
 * Shows a dimmed description of the camera scanning feature above a full-width emerald button
 * whose tap runs onNavigateToScanner. The caller supplies the interaction source that reports the
 * button's presses.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.elbetix.ui.theme.EmeraldNeon

internal class ScannerToolContent(
    private val onNavigateToScanner: () -> Unit
) {

    /**
     * Text comes before Button, so in a vertical container the description sits above the button.
     * The button's 8 dp of top padding separates the two.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope, interactionSource: MutableInteractionSource) {
        Text(
            text = "Scan documents using your camera with automatic edge detection and color enhancement.",
            color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodyMedium
        )
        // The callback reference is passed straight as onClick, so each tap runs it with no extra
        // wrapping.
        Button(
            onClick = onNavigateToScanner,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = EmeraldNeon),
            interactionSource = interactionSource,
            content = { Text("Open Scanner") }
        )
    }
}
