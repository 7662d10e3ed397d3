/*
 * Wraps popBackStack on the given controller as a no-argument callback.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

class PopBackAction28(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
