package com.elbetix.navigation

import androidx.navigation.NavHostController

private class NavigateLoginMainAction(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Applies the same id-0 inclusive pop as PopUpToLoginMainOptions, then opens Login.
     */
    override fun invoke() {
        navController.navigate(Screen.Login.route) { popUpTo(0) { inclusive = true } }
    }
}
