/*
 * popUpTo settings that save the state of destinations popped off the back stack.
 */
package com.elbetix.navigation

import androidx.navigation.PopUpToBuilder

internal object HomePopUpToOptions : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.saveState = true
    }
}
