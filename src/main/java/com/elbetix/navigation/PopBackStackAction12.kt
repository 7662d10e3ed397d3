/*
 * Wraps the controller's back-stack pop as a no-argument callback and drops its Boolean result.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class PopBackStackAction12(private val navController: NavHostController) : () -> Unit {
    override operator fun invoke() { navController.popBackStack() }
}
