/*
 * Navigation options that pop everything above Login and Login itself before the new destination
 * opens.
 */
package com.elbetix.navigation

import androidx.navigation.NavOptionsBuilder

private object PopUpToLoginOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.Login.route) { inclusive = true }
    }
}
