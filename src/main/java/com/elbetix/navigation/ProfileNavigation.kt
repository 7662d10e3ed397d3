/*
 * Adapts the host controller into a no-argument callback that opens the profile screen's route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class ProfileNavigation(
    private val navController: NavHostController
) : () -> Unit {
    override operator fun invoke() { navController.navigate(Screen.Profile.route) }
}
