/*
 * Stores a bold title, a back-arrow icon and two button-style labels as composable lambdas held in
 * vals, so every read returns the same lambda object instead of a new closure.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Camera
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal object SmartScannerScreenComposables {
    val Title = @Composable { Text("Smart Doc Scanner", fontWeight = FontWeight.Bold) }
    val BackIcon = @Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
    /**
     * The RowScope receiver lets this fill a Row-based slot such as button content; the camera
     * icon passes null as content description, so accessibility services announce only the text.
     */
    val StartScanningLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Camera, null, tint = Color.Black)
        Spacer(Modifier.width(8.dp))
        Text("Start Scanning", color = Color.Black, fontWeight = FontWeight.Bold)
    }
    val OpenDocumentLabel: @Composable RowScope.() -> Unit = { Text("Open Document", color = Color.White) }
}
