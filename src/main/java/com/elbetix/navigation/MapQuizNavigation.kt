package com.elbetix.navigation

import androidx.navigation.NavHostController

/** () -> Unit */
internal class MapQuizNavigation(
    private val navController: NavHostController
) : Function0<Unit> {
    /**
     * Without launchSingleTop, every invocation adds another map quiz entry to the stack.
     */
    override operator fun invoke() { navController.navigate(Screen.MapQuiz.route) }
}
