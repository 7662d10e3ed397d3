/*
 * Holds one navigation entry's route, labels, icon and tap action.
 */
package com.elbetix.navigation

import androidx.compose.ui.graphics.vector.ImageVector

internal data class NavigationItem(
    val route: String,
    val labelEn: String,
    val labelHi: String,
    val icon: ImageVector,
    val onClick: () -> Unit
)
