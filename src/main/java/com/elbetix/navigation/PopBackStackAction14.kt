package com.elbetix.navigation

import androidx.navigation.NavHostController

/** () -> Unit */
internal class PopBackStackAction14(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Same behaviour as the other pop actions; each holds its own controller reference.
     */
    override operator fun invoke() { navController.popBackStack() }
}
