package com.elbetix.navigation

import androidx.navigation.NavHostController

/** () -> Unit */
internal class PopBackStackAction17(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Acts on whichever destination is on top when invoked, not when created.
     */
    override operator fun invoke() { navController.popBackStack() }
}
