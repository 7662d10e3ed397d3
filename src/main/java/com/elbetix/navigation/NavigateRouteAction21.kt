package com.elbetix.navigation

import androidx.navigation.NavHostController

/** (String) -> Unit */
internal class NavigateRouteAction21(private val navController: NavHostController) : Function1<String, Unit> {
    /**
     * Any string is accepted; an unmatched route fails only when invoked.
     */
    override operator fun invoke(route: String) { navController.navigate(route) }
}
