/*
 * Pops the top back stack entry of the given controller when invoked.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

class PopBackAction6(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
