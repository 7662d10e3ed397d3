/*
 * Suspends until the drawer is closed; navigateToResults calls it inside a launched coroutine.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawerBeforeResults(drawerState: DrawerState) {
    drawerState.close()
}
