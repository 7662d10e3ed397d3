/*
 * Suspends until the drawer is closed; navigateToSyllabus calls it inside a launched coroutine.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawerBeforeSyllabus(drawerState: DrawerState) {
    drawerState.close()
}
