/*
 * Suspends until the drawer is closed; navigateToMockTests calls it inside a launched coroutine.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawerBeforeMockTests(drawerState: DrawerState) {
    drawerState.close()
}
