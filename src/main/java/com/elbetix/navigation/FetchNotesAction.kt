/*
 * Wraps the resources view model's notes fetch as a no-argument callback.
 */
package com.elbetix.navigation

import com.elbetix.ui.viewmodel.ResourcesViewModel

class FetchNotesAction(private val resourcesVm: ResourcesViewModel) : () -> Unit {
    override fun invoke() {
        resourcesVm.fetchNotes()
    }
}
