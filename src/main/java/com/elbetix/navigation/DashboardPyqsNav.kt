/*
 * Dashboard callback that asks the resources view model to fetch Pyqs, then navigates to the fixed
 * Pyqs route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.ResourcesViewModel

internal class DashboardPyqsNav(
    private val resourcesVm: ResourcesViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        resourcesVm.fetchPyqs()
        navController.navigate(Screen.Pyqs.route)
    }
}
