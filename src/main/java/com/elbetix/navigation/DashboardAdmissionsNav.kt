package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.ResourcesViewModel

private class DashboardAdmissionsNav(
    private val resourcesVm: ResourcesViewModel,
    private val navController: NavHostController
) : () -> Unit {
    /**
     * Admissions are fetched on every call, before the list opens.
     */
    override fun invoke() {
        resourcesVm.fetchAdmissions()
        navController.navigate(Screen.AdmissionsList.route)
    }
}
