/*
 * Fetches notes on the resources view model, then opens the note list with a title chosen by the
 * language flag captured at construction.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.ResourcesViewModel

private class StudyMaterialNavigateAction(
    private val resourcesVm: ResourcesViewModel,
    private val navController: NavHostController,
    private val isHindi: Boolean
) : Function0<Unit> {
    override fun invoke() {
        resourcesVm.fetchNotes()
        // The title is picked on each call from isHindi, so false passes "Study Material" into the
        // route, while true passes the Hindi title.
        navController.navigate(Screen.NoteList.createRoute(if (isHindi) "अध्ययन सामग्री" else "Study Material"))
    }
}
