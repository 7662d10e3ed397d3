/*
 * Pop-up options block setting inclusive, so the popUpTo target is also removed.
 */
package com.elbetix.navigation

import androidx.navigation.PopUpToBuilder

private object PopUpToInclusiveConfig : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
