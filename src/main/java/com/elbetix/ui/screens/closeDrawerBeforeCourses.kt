/*
 * Holds the Pyqs and Results handler factories plus the Courses close-and-navigate pair, which
 * follow the same pattern as the other screens.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun PyqsNavigation(
    scope: CoroutineScope,
    onNavigateToPyqs: () -> Unit,
    drawerState: DrawerState
): () -> Unit {
    return { navigateToPyqs(scope, onNavigateToPyqs, drawerState) }
}

internal fun ResultsNavigation(
    scope: CoroutineScope,
    onNavigateToResults: (String) -> Unit,
    drawerState: DrawerState
): () -> Unit {
    return { navigateToResults(scope, onNavigateToResults, drawerState) }
}

/**
 * Private, so only navigateToCourses in this file uses it; it suspends until the drawer close
 * finishes.
 */
private suspend fun closeDrawerBeforeCourses(drawerState: DrawerState) {
    drawerState.close()
}

internal fun navigateToCourses(
    scope: CoroutineScope,
    onNavigateToCourses: () -> Unit,
    drawerState: DrawerState
) {
    // The close runs in its own coroutine, so onNavigateToCourses is called right away.
    scope.launch { closeDrawerBeforeCourses(drawerState) }
    onNavigateToCourses()
}
