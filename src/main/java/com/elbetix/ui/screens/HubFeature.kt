/*
 * Pairs a title and icon with a route string for one entry.
 */
package com.elbetix.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class HubFeature(val title: String, val icon: ImageVector, val route: String)
