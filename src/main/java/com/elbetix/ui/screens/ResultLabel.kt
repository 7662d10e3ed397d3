/*
 * Renders the bold result label inside a Row in white text, choosing Hindi or English from
 * isHindi.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RowScope.ResultLabel(isHindi: Boolean) {
    Text(
        text = if (isHindi) "परिणाम देखें" else "Check Result",
        color = Color.White,
        fontWeight = FontWeight.Bold
    )
}
