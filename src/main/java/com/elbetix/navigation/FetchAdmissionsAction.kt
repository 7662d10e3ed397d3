/*
 * Wraps the admissions fetch on the resources view model as a no-argument callback.
 */
package com.elbetix.navigation

import com.elbetix.ui.viewmodel.ResourcesViewModel

private class FetchAdmissionsAction(
    private val resourcesVm: ResourcesViewModel
) : () -> Unit {
    override fun invoke() {
        resourcesVm.fetchAdmissions()
    }
}
