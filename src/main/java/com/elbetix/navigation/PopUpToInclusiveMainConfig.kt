/*
 * Pop-up options block that makes the popUpTo target destination itself removed as well.
 */
package com.elbetix.navigation

import androidx.navigation.PopUpToBuilder

private object PopUpToInclusiveMainConfig : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
