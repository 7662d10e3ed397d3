/*
 * No-argument callback that pushes the syllabus tracker route without removing any earlier back
 * stack entries.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

private class NavigateSyllabusTrackerAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.SyllabusTracker.route)
    }
}
