/*
 * Starts closing the drawer in a coroutine, then calls the navigation callback without waiting for
 * it.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun navigateToPyqs(
    scope: CoroutineScope,
    onNavigateToPyqs: () -> Unit,
    drawerState: DrawerState
) {
    scope.launch { closeDrawerBeforePyqs(drawerState) }
    onNavigateToPyqs()
}
