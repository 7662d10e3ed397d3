/*
 * Handles a note tap by showing an interstitial ad and passing it an OpenNoteAction, which decides
 * how the note is opened.
 */
package com.elbetix.navigation

import android.content.Context
import com.elbetix.AdManager
import com.elbetix.data.model.Note

class NoteClickHandler(private val context: Context, private val onNoteClick: (String) -> Unit) : (Note) -> Unit {
    override fun invoke(note: Note) {
        AdManager.showInterstitialAd(context, OpenNoteAction(note, context, onNoteClick))
    }
}
