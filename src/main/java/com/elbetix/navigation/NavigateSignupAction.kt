/*
 * Pushes the signup route, leaving the current screen beneath it on the back stack.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

private class NavigateSignupAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.Signup.route)
    }
}
