/*
 * Title-taking dashboard callback that asks the resources view model for notes, then navigates to
 * the note list route built from the title.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.ResourcesViewModel

internal class DashboardNotesNav(
    private val resourcesVm: ResourcesViewModel,
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(title: String) {
        resourcesVm.fetchNotes()
        navController.navigate(Screen.NoteList.createRoute(title))
    }
}
