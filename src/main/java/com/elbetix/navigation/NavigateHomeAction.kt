/*
 * Opens Home after popping Login and everything above it, so Back does not return to Login.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

private class NavigateHomeAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.Home.route) { popUpTo(Screen.Login.route) { inclusive = true } }
    }
}
