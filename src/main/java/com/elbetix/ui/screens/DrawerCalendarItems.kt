/*
 * Draws two drawer entries, one for the exam calendar and one for current affairs. Each click
 * handler starts closing the drawer in a coroutine and then calls its own navigation callback.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A second group of drawer entries. It is called as a composable too, with the same
 * close-then-navigate rule as MainDrawerItems.
 */
internal class DrawerCalendarItems(
    private val scope: CoroutineScope,
    private val onNavigateToExamCalendar: () -> Unit,
    private val drawerState: DrawerState,
    private val onNavigateToCurrentAffairs: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // launch returns at once, so the navigation callback runs in the same click while close()
        // is still suspended; navigation does not wait for the drawer to finish closing.
        DrawerItem(
            icon = Icons.Default.CalendarToday,
            label = "Exam Calendar",
            onClick = {
                scope.launch { drawerState.close() }
                onNavigateToExamCalendar()
            },
        )
        DrawerItem(
            icon = Icons.Default.Newspaper,
            label = "Current Affairs",
            onClick = {
                scope.launch { drawerState.close() }
                onNavigateToCurrentAffairs()
            },
        )
    }
}
