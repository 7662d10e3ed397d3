/*
 * Turns the host controller into a callback that navigates to any route string it is given.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class ItiHubNavigateAction(private val navController: NavHostController) : (String) -> Unit {
    override operator fun invoke(route: String) { navController.navigate(route) }
}
