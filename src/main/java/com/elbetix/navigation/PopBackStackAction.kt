/*
 * Pops the top back stack entry; the Boolean result of popBackStack is discarded.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

private class PopBackStackAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
