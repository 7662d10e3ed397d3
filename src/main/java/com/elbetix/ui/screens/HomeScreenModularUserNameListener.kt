/*
 * Snapshot callback that copies a document's fullName into Compose state, so readers of userName
 * recompose.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.DocumentSnapshot

internal class HomeScreenModularUserNameListener(
    private val userName: MutableState<String>
) : (DocumentSnapshot?) -> Unit {
    override fun invoke(snap: DocumentSnapshot?) {
        // A null or missing document leaves the current name unchanged.
        if (snap != null && snap.exists()) {
            val name = snap.getString("fullName")
            // A document without fullName shows Student.
            userName.value = name ?: "Student"
        }
    }
}
