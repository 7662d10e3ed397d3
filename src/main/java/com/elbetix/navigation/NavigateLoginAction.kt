/*
 * Opens Login after popping Signup and everything above it, so Back skips the signup screen.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

private class NavigateLoginAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.Login.route) { popUpTo(Screen.Signup.route) { inclusive = true } }
    }
}
