package com.elbetix.navigation

import androidx.navigation.NavHostController

/** () -> Unit */
internal class PopBackStackAction12(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Pops only the top entry; deeper screens stay on the stack.
     */
    override operator fun invoke() { navController.popBackStack() }
}
