/*
 * Suspends until the drawer is closed; navigateToPyqs calls it inside a launched coroutine.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawerBeforePyqs(drawerState: DrawerState) {
    drawerState.close()
}
