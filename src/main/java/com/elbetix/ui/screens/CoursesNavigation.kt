/*
 * Builds no-argument click handlers for the drawer entries. Each factory captures the scope,
 * callback and drawer state and returns a lambda that defers to the matching navigateTo function,
 * which closes the drawer and navigates.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal fun MockTestsNavigation(
    scope: CoroutineScope,
    onNavigateToMockTests: () -> Unit,
    drawerState: DrawerState
): () -> Unit {
    // Nothing runs when the lambda is built; the drawer closes and navigation fires only each time
    // it is invoked.
    return { navigateToMockTests(scope, onNavigateToMockTests, drawerState) }
}

internal fun SyllabusNavigation(
    scope: CoroutineScope,
    onNavigateToSyllabus: () -> Unit,
    drawerState: DrawerState
): () -> Unit {
    return { navigateToSyllabus(scope, onNavigateToSyllabus, drawerState) }
}

internal fun CoursesNavigation(
    scope: CoroutineScope,
    onNavigateToCourses: () -> Unit,
    drawerState: DrawerState
): () -> Unit {
    return { navigateToCourses(scope, onNavigateToCourses, drawerState) }
}

/**
 * The String callback is adapted to () -> Unit here; the argument it receives is fixed inside
 * navigateToNotes.
 */
internal fun NotesNavigation(
    scope: CoroutineScope,
    onNavigateToNotes: (String) -> Unit,
    drawerState: DrawerState
): () -> Unit {
    return { navigateToNotes(scope, onNavigateToNotes, drawerState) }
}

/**
 * Unlike the factory function with the same name, invoking this only calls the callback and leaves
 * the drawer as it is.
 */
class CoursesNavigation(
    private val onNavigateToCourses: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onNavigateToCourses()

    }
}
