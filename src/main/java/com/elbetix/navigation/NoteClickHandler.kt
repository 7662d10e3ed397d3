package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.AdManager
import com.elbetix.data.model.Note

/**
 * Hands the note opening to the ad call as its follow-up action.
 */
class NoteClickHandler(private val navController: NavHostController) : (Note) -> Unit {
    override fun invoke(note: Note) {
        AdManager.showInterstitialAd(navController.context, OpenNoteAction(note, navController))
    }
}
