/*
 * Supplies a private back-arrow icon composable; the auto-mirrored vector flips under
 * right-to-left layout direction, and "Back" is read aloud by accessibility services.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val termsOfServiceBackIcon = @Composable {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back"
    )
}
