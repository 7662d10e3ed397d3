/*
 * Shows a dimmed description of the e-PAN cropping feature above a full-width emerald button. A
 * tap runs the constructor callback, and the caller receives press events through the interaction
 * source it passes in.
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

internal class PanCropperToolContent(
    private val onNavigateToCardCropper: () -> Unit
) {

    /**
     * Emits the text and then the button into the caller's container without wrapping them, so
     * their layout comes from the caller.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope, interactionSource: MutableInteractionSource) {
        Text(
            text = "Auto crop NSDL/UTI e-PAN to PVC format dynamically.",
            color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodyMedium
        )
        // The lambda calls onNavigateToCardCropper at click time rather than navigating by itself.
        Button(
            onClick = { onNavigateToCardCropper() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = EmeraldNeon),
            interactionSource = interactionSource,
            content = { Text("Open PAN Cropper") }
        )
    }
}
