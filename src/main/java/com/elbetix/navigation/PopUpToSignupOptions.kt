package com.elbetix.navigation

import androidx.navigation.NavOptionsBuilder

private object PopUpToSignupOptions : Function1<NavOptionsBuilder, Unit> {
    /**
     * Signup and every entry above it are removed.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(Screen.Signup.route) { inclusive = true }
    }
}
