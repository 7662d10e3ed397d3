/*
 * Navigation options that pop the back stack to the Home route, saving popped state. They also
 * avoid duplicate top entries and restore saved state.
 */
package com.elbetix.navigation

import androidx.navigation.NavOptionsBuilder

internal object HomeNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.Home.route, HomePopUpToOptions)
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
