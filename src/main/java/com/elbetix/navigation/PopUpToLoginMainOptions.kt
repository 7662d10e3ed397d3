/*
 * Navigation options that pop back to destination id 0, removing that destination too.
 */
package com.elbetix.navigation

import androidx.navigation.NavOptionsBuilder

private object PopUpToLoginMainOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(0) { inclusive = true }
    }
}
