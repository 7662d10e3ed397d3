/*
 * Tab action that asks ResourcesViewModel to fetch notes and then navigates to the note list
 * route. The route is built from a Hindi or English title chosen by isHindi, with
 * NoteListNavOptions applied.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.ResourcesViewModel

internal class NavigateNoteListTab(
    private val resourcesVm: ResourcesViewModel,
    private val navController: NavHostController,
    private val isHindi: Boolean
) : () -> Unit {
    override fun invoke() {
        resourcesVm.fetchNotes()
        navController.navigate(Screen.NoteList.createRoute(if (isHindi) "अध्ययन सामग्री" else "Study Material"), NoteListNavOptions)
    }
}
