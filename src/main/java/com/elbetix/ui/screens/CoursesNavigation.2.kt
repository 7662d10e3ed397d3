package com.elbetix.ui.screens

/**
 * Forwards each call unchanged to the courses callback.
 */
class CoursesNavigation(
    private val onNavigateToCourses: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onNavigateToCourses()

    }
}
