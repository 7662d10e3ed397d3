/*
 * Shows a dimmed description of the e-Aadhaar cropping feature above a full-width emerald button
 * that runs the constructor's callback when tapped. The class holds no state of its own, and each
 * invoke emits both elements into the caller's layout.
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

/**
 * Invoked as a composable, so a caller can run it as a tool section body, passing
 * its own column scope and interaction source.
 */
internal class CardCropperToolContent(
    private val onNavigateToCardCropper: () -> Unit
) {

    /**
     * Because this is an operator invoke, an instance is called like a function. Text and Button
     * are emitted straight into the caller's container, so their arrangement depends on that
     * container.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope, interactionSource: MutableInteractionSource) {
        Text(
            text = "Auto crop e-Aadhaar PDF to perfect PVC or A4 card size dynamically.",
            color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodyMedium
        )
        // Passing in the caller's interaction source lets the caller observe this button's
        // presses. The 8 dp top padding spaces the button from the text.
        Button(
            onClick = { onNavigateToCardCropper() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = EmeraldNeon),
            interactionSource = interactionSource,
            content = { Text("Open Card Cropper") }
        )
    }
}
