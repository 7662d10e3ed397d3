/*
 * Adapts the host controller into a no-argument callback that opens the AI evaluator route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class AiEvaluatorNavigation(
    private val navController: NavHostController
) : () -> Unit {
    override operator fun invoke() { navController.navigate(Screen.AIEvaluator.route) }
}
