/*
 * Starts closing the drawer in a coroutine, then calls the syllabus callback without waiting for
 * it.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun navigateToSyllabus(
    scope: CoroutineScope,
    onNavigateToSyllabus: () -> Unit,
    drawerState: DrawerState
) {
    scope.launch { closeDrawerBeforeSyllabus(drawerState) }
    onNavigateToSyllabus()
}
