/*
 * Renders a bold admit-card label inside a Row, choosing the Hindi or English text from the
 * isHindi flag.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RowScope.AdmitCardLabel(isHindi: Boolean) {
    Text(
        text = if (isHindi) "प्रवेश पत्र" else "Admit Card",
        fontWeight = FontWeight.Bold
    )
}
