/*
 * Starts closing the drawer in a coroutine and navigates to results with a fixed argument.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun navigateToResults(
    scope: CoroutineScope,
    onNavigateToResults: (String) -> Unit,
    drawerState: DrawerState
) {
    scope.launch { closeDrawerBeforeResults(drawerState) }
    // The callback always receives the literal "Results".
    onNavigateToResults("Results")
}
