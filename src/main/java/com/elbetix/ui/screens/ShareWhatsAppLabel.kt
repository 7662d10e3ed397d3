/*
 * Lays out a white share icon, an 8dp gap and bold white share text inside a Row, choosing the
 * Hindi or English wording from isHindi.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.ShareWhatsAppLabel(isHindi: Boolean) {
    // A null contentDescription leaves the icon unlabelled for screen readers, so the text beside
    // it carries the meaning.
    Icon(Icons.Default.Share, null, tint = Color.White)
    Spacer(Modifier.width(8.dp))
    Text(
        text = if (isHindi) "व्हाट्सएप पर शेयर करें" else "Share on WhatsApp",
        color = Color.White,
        fontWeight = FontWeight.Bold
    )
}
