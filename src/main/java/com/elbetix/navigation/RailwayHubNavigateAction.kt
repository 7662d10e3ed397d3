/*
 * Turns the host controller into a callback that navigates to any route string passed in.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class RailwayHubNavigateAction(private val navController: NavHostController) : (String) -> Unit {
    override operator fun invoke(route: String) { navController.navigate(route) }
}
