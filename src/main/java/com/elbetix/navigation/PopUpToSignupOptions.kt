/*
 * Navigation options that pop the Signup entry and everything stacked above it before navigating.
 */
package com.elbetix.navigation

import androidx.navigation.NavOptionsBuilder

private object PopUpToSignupOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.Signup.route) { inclusive = true }
    }
}
