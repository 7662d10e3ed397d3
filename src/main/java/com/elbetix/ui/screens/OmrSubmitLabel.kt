/*
 * Lays out the Submit button's content inside its row: a black check-clipboard icon, an 8 dp gap,
 * then bold 16 sp black text chosen by language.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AssignmentTurnedIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// OmrSubmitLabel — the user-facing label of the Submit OMR Sheet button.
@Composable
private fun RowScope.OmrSubmitLabel(isHindi: Boolean) {
    // The content description is null, treating the icon as decorative since the following text
    // already names the action.
    Icon(
        Icons.Default.AssignmentTurnedIn,
        contentDescription = null,
        tint = Color.Black
    )
    // Keeps the text from touching the icon.
    Spacer(Modifier.width(8.dp))
    Text(
        text = if (isHindi) "ओएमआर जमा करें" else "Submit OMR Sheet",
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
