package com.elbetix.navigation

import androidx.navigation.NavHostController

/** () -> Unit */
internal class PopBackStackAction16(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Returns Unit rather than the pop result, matching Function0<Unit>.
     */
    override operator fun invoke() { navController.popBackStack() }
}
