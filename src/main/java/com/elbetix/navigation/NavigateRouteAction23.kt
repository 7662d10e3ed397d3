package com.elbetix.navigation

import androidx.navigation.NavHostController

/** (String) -> Unit */
internal class NavigateRouteAction23(private val navController: NavHostController) : Function1<String, Unit> {
    /**
     * The caller supplies the full route string, including any argument segments.
     */
    override operator fun invoke(route: String) { navController.navigate(route) }
}
