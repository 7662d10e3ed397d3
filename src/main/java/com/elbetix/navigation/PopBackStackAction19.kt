package com.elbetix.navigation

import androidx.navigation.NavHostController

/** () -> Unit */
internal class PopBackStackAction19(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Pops exactly one entry per call, never to a named destination.
     */
    override operator fun invoke() { navController.popBackStack() }
}
