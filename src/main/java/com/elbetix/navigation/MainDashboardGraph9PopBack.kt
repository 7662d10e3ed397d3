/*
 * No-argument callback that pops the current destination off the navigation controller's back
 * stack.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

private class MainDashboardGraph9PopBack(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
