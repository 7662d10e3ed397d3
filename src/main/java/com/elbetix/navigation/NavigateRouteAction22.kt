package com.elbetix.navigation

import androidx.navigation.NavHostController

/** (String) -> Unit */
internal class NavigateRouteAction22(private val navController: NavHostController) : Function1<String, Unit> {
    /**
     * Each call adds an entry, so duplicate routes stack up on repeat.
     */
    override operator fun invoke(route: String) { navController.navigate(route) }
}
