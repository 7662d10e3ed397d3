/*
 * Turns the host controller into a callback that navigates to whatever route string it receives.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class ServicesHubNavigateAction(private val navController: NavHostController) : (String) -> Unit {
    override operator fun invoke(route: String) { navController.navigate(route) }
}
