/*
 * Exposes a single back-stack pop as a no-argument callback and discards the pop result.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class PopBackStackAction15(private val navController: NavHostController) : () -> Unit {
    override operator fun invoke() { navController.popBackStack() }
}
