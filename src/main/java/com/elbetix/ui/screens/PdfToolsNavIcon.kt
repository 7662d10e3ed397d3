/*
 * Draws the back-navigation icon button, which calls onBack when tapped.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun PdfToolsNavIcon(onBack: () -> Unit) {
    IconButton(onClick = onBack, content = ComposableSingletonsPdfToolsScreenKt.lambda2)
}
