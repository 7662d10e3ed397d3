/*
 * Composable drawer content that emits the Home and Dashboard entries in that order. Both entries
 * get click actions built from one shared scope and drawer state.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenModularDrawerItems(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new click action is created on each recomposition. Its click only closes this drawer.
        DrawerItem(
            label = "Home",
            imageVector = Icons.Filled.Home,
            onClick = HomeItemClickAction(scope, drawerState)
        )
        // Dashboard, like Home, closes the drawer and does not navigate.
        DrawerItem(
            label = "Dashboard",
            imageVector = Icons.Filled.Dashboard,
            onClick = DashboardItemClickAction(scope, drawerState)
        )
    }
}
