/*
 * Shows the result dialog's bold heading, using the Hindi text when isHindi is true and the
 * English text otherwise.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun OmrSimulatorScreenResultTitle(isHindi: Boolean) {
    Text(
        text = if (isHindi) "परीक्षा परिणाम" else "Simulated OMR Result",
        fontWeight = FontWeight.Bold
    )
}
