/*
 * Draws the nine main drawer entries, each pairing an icon and label with one of the navigation
 * callbacks held by the constructor. Every click handler launches drawerState.close() on the given
 * scope and then calls its callback directly, so navigation is not held back by the close. The
 * scope must still be active at click time, since the close runs in a coroutine started there. Two
 * of the callbacks take a String, and the drawer passes each of them a fixed literal.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Assignment
import androidx.compose.material.icons.automirrored.filled.ListAlt
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Engineering
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Train
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drawer content block, called as a composable. Every entry follows one rule: close the drawer,
 * then call its own navigation callback.
 */
internal class MainDrawerItems(
    private val scope: CoroutineScope,
    private val onNavigateToItiHub: () -> Unit,
    private val drawerState: DrawerState,
    private val onNavigateToCivilServices: () -> Unit,
    private val onNavigateToRailwayHub: () -> Unit,
    private val onNavigateToCourses: () -> Unit,
    private val onNavigateToNotes: (String) -> Unit,
    private val onNavigateToSyllabus: () -> Unit,
    private val onNavigateToMockTests: () -> Unit,
    private val onNavigateToResults: (String) -> Unit,
    private val onNavigateToPyqs: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // close() is launched rather than awaited, and launch returns at once, so
        // onNavigateToItiHub runs before the drawer has finished closing.
        DrawerItem(
            icon = Icons.Default.Engineering,
            label = "ITI Hub",
            onClick = {
                scope.launch { drawerState.close() }
                onNavigateToItiHub()
            },
        )
        DrawerItem(
            icon = Icons.Default.AccountBalance,
            label = "Civil Services (RAS/IAS)",
            onClick = {
                scope.launch { drawerState.close() }
                onNavigateToCivilServices()
            },
        )
        DrawerItem(
            icon = Icons.Default.Train,
            label = "Railway Hub",
            onClick = {
                scope.launch { drawerState.close() }
                onNavigateToRailwayHub()
            },
        )
        DrawerItem(
            icon = Icons.Default.School,
            label = "Courses",
            onClick = {
                scope.launch { drawerState.close() }
                onNavigateToCourses()
            },
        )
        // onNavigateToNotes takes a String, but this entry always passes the same literal, so any
        // choice that depends on that argument is left to the callback.
        DrawerItem(
            icon = Icons.AutoMirrored.Filled.MenuBook,
            label = "NCERT Notes",
            onClick = {
                scope.launch { drawerState.close() }
                onNavigateToNotes("")
            },
        )
        DrawerItem(
            icon = Icons.AutoMirrored.Filled.ListAlt,
            label = "Syllabus",
            onClick = {
                scope.launch { drawerState.close() }
                onNavigateToSyllabus()
            },
        )
        DrawerItem(
            icon = Icons.Default.Psychology,
            label = "Mock Tests",
            onClick = {
                scope.launch { drawerState.close() }
                onNavigateToMockTests()
            },
        )
        // Uses the same fixed-argument pattern as the notes entry, here for onNavigateToResults.
        DrawerItem(
            icon = Icons.AutoMirrored.Filled.Assignment,
            label = "Results",
            onClick = {
                scope.launch { drawerState.close() }
                onNavigateToResults("")
            },
        )
        // This is the last entry; any new entry must repeat the launch-close-then-navigate pair,
        // or the drawer is left open after navigating.
        DrawerItem(
            icon = Icons.Default.History,
            label = "Previous Year Qs",
            onClick = {
                scope.launch { drawerState.close() }
                onNavigateToPyqs()
            },
        )
    }
}
