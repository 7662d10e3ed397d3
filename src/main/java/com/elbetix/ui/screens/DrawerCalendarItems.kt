package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A second group of drawer entries. It has the same (Composer?, Int) -> Unit shape and the same
 * close-then-navigate rule as MainDrawerItems.
 */
internal class DrawerCalendarItems(
    private val scope: CoroutineScope,
    private val onNavigateToExamCalendar: () -> Unit,
    private val drawerState: DrawerState,
    private val onNavigateToCurrentAffairs: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p0: Composer?,
        p1: Int,
    ) {
        // Closing is launched, not awaited, so navigation can start while the drawer is still
        // open.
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
