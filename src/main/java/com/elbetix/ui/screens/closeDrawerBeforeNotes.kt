/*
 * Suspends until the drawer is closed; navigateToNotes calls it inside a launched coroutine.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawerBeforeNotes(drawerState: DrawerState) {
    drawerState.close()
}
