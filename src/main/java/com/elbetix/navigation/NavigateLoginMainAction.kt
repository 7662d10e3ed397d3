package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class NavigateLoginMainAction(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Pops the whole graph, so Login is left with nothing under it, then opens Login.
     */
    override fun invoke() {
        navController.navigate(Screen.Login.route) { popUpTo(navController.graph.id) { inclusive = true } }
    }
}
