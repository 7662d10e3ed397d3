/*
 * Renders the bold apply-online label for a Row; isHindi true picks the Hindi text, false the
 * English one.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RowScope.ApplyOnlineLabel(isHindi: Boolean) {
    Text(
        text = if (isHindi) "ऑनलाइन आवेदन करें" else "Apply Online",
        fontWeight = FontWeight.Bold
    )
}
