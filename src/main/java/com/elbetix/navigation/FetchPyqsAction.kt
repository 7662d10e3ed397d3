/*
 * Wraps the resources view model's fetchPyqs call as a no-argument callback.
 */
package com.elbetix.navigation

import com.elbetix.ui.viewmodel.ResourcesViewModel

class FetchPyqsAction(private val resourcesVm: ResourcesViewModel) : () -> Unit {
    override fun invoke() {
        resourcesVm.fetchPyqs()
    }
}
