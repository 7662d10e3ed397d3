/*
 * Adapts the host controller into a no-argument callback that opens the resume maker route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class ResumeMakerNavigation(
    private val navController: NavHostController
) : () -> Unit {
    override operator fun invoke() { navController.navigate(Screen.ResumeMaker.route) }
}
