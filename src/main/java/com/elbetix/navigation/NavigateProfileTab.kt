/*
 * Tab action that navigates to the Profile route with single-top reuse and restoration of saved
 * state.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

internal class NavigateProfileTab(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Profile.route, ProfileNavOptions)
    }
}
