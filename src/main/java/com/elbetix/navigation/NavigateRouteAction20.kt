package com.elbetix.navigation

import androidx.navigation.NavHostController

/** (String) -> Unit */
internal class NavigateRouteAction20(private val navController: NavHostController) : Function1<String, Unit> {
    /**
     * Route must match a graph destination, or navigate throws IllegalArgumentException.
     */
    override operator fun invoke(route: String) { navController.navigate(route) }
}
