/*
 * Holds a dashboard entry's name, icon and color, with an optional url.
 */
package com.elbetix.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class DashboardItem(val name: String, val icon: ImageVector, val color: Color, val url: String = "")
