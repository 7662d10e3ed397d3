/*
 * Adapts the host controller into a no-argument callback that opens the eligibility checker route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class EligibilityCheckerNavigation(
    private val navController: NavHostController
) : () -> Unit {
    override operator fun invoke() { navController.navigate(Screen.EligibilityChecker.route) }
}
