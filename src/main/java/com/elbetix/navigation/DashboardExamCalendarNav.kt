/*
 * Dashboard callback that navigates to the exam calendar route, with no data fetch beforehand.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class DashboardExamCalendarNav(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ExamCalendar.route)
    }
}
