package com.elbetix.navigation

import androidx.navigation.NavHostController

/** () -> Unit */
internal class PopBackStackAction22(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Each call removes one entry; calling twice skips back two screens.
     */
    override operator fun invoke() { navController.popBackStack() }
}
