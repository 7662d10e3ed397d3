package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class PopBackStackAction16(private val navController: NavHostController) : () -> Unit {
    /**
     * Returns Unit rather than the pop result, matching () -> Unit.
     */
    override operator fun invoke() { navController.popBackStack() }
}
