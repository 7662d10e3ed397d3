/*
 * Adapts the host controller into a no-argument callback that opens the map quiz route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class MapQuizNavigation(
    private val navController: NavHostController
) : () -> Unit {
    override operator fun invoke() { navController.navigate(Screen.MapQuiz.route) }
}
