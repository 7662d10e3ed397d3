package com.elbetix.navigation

import androidx.navigation.NavHostController

/** () -> Unit */
internal class PopBackStackAction11(private val navController: NavHostController) : Function0<Unit> {
    /**
     * On an empty back stack this does nothing and reports no failure.
     */
    override operator fun invoke() { navController.popBackStack() }
}
