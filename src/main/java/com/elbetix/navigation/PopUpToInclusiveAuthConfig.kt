/*
 * Pop-up options block that marks the target destination itself for removal too.
 */
package com.elbetix.navigation

import androidx.navigation.PopUpToBuilder

private object PopUpToInclusiveAuthConfig : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
