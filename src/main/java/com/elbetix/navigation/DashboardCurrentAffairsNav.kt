/*
 * Dashboard callback that asks the current affairs view model to fetch its data, then navigates to
 * the current affairs route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.CurrentAffairsViewModel

internal class DashboardCurrentAffairsNav(
    private val caVm: CurrentAffairsViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        caVm.fetchCurrentAffairs()
        navController.navigate(Screen.CurrentAffairs.route)
    }
}
