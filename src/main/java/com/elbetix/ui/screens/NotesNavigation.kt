/*
 * Starts closing the drawer in a coroutine and navigates to notes with a fixed argument.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun navigateToNotes(
    scope: CoroutineScope,
    onNavigateToNotes: (String) -> Unit,
    drawerState: DrawerState
) {
    scope.launch { closeDrawerBeforeNotes(drawerState) }
    // The callback always receives the literal "Study Material", whatever the caller passed in.
    onNavigateToNotes("Study Material")
}
