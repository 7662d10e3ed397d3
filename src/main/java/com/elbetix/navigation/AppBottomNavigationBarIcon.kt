/*
 * Wraps a NavigationItem's icon in a composable function object and draws it with no content
 * description.
 */
package com.elbetix.navigation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class AppBottomNavigationBarIcon(
    private val item: NavigationItem
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(item.icon, contentDescription = null)
    }
}
