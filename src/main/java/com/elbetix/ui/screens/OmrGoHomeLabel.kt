package com.elbetix.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// OmrGoHomeLabel — the user-facing label of the "Back Home" (or Hindi
// equivalent) text button.
@Composable
private fun RowScope.OmrGoHomeLabel(isHindi: Boolean) {
    // onSurface follows the theme, unlike the fixed black text on the other buttons.
    Text(
        text = if (isHindi) "होम पर जाएं" else "Back Home",
        color = MaterialTheme.colorScheme.onSurface
    )
}
