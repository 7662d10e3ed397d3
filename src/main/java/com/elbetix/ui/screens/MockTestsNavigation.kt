/*
 * Closes the navigation drawer and navigates to mock tests in a single call.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun navigateToMockTests(
    scope: CoroutineScope,
    onNavigateToMockTests: () -> Unit,
    drawerState: DrawerState
) {
    // launch returns at once, so the callback below runs before the drawer has finished closing.
    scope.launch { closeDrawerBeforeMockTests(drawerState) }
    onNavigateToMockTests()
}
