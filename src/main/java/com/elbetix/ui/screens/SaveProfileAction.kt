/*
 * Validates the edited profile and writes it to the user's document in the Firestore users
 * collection, merging it into the fields already there. On success it hands every edited and
 * displayed state holder to SaveSuccessHandler, which copies the edits into the displayed values.
 * On failure it only clears loading and shows the error message.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions

internal class SaveProfileAction(
    private val haptic: HapticFeedback,
    private val context: Context,
    private val userId: String?,
    private val db: FirebaseFirestore,
    private val editedName: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val editedPhone: MutableState<String>,
    private val editedGoal: MutableState<String>,
    private val editedGender: MutableState<String>,
    private val editedPhotoBase64: MutableState<String?>,
    private val isEditing: MutableState<Boolean>,
    private val fullName: MutableState<String>,
    private val phoneNumber: MutableState<String>,
    private val goal: MutableState<String>,
    private val gender: MutableState<String>,
    private val profilePhotoBase64: MutableState<String?>
) : (() -> Unit) {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // A blank name, including one made only of spaces, stops the save before any write and
        // before loading is set.
        if (editedName.value.isBlank()) {
            Toast.makeText(context, "Name cannot be empty", Toast.LENGTH_SHORT).show()
            return
        }
        // A blank phone is stored as "Not set", so "  " becomes "Not set". The goal is written
        // under both goal and examInterest, and a null photo is stored as an empty string.
        val data: Map<String, Any> = mapOf(
            "fullName" to editedName.value,
            "phoneNumber" to if (editedPhone.value.isBlank()) "Not set" else editedPhone.value,
            "goal" to editedGoal.value,
            "examInterest" to editedGoal.value,
            "gender" to editedGender.value,
            "profilePhoto" to (editedPhotoBase64.value ?: "")
        )
        if (userId != null) {
            isLoading.value = true
            val saveSuccess = SaveSuccessHandler(
                haptic, context, isLoading, isEditing, editedName, fullName, editedPhone, phoneNumber,
                editedGoal, goal, editedGender, gender, editedPhotoBase64, profilePhotoBase64
            )
            // SetOptions.merge updates only the keys in data and leaves the document's other
            // fields untouched.
            db.collection("users").document(userId)
                .set(data, SetOptions.merge())
                .addOnSuccessListener(saveSuccess)
                .addOnFailureListener { e: Exception ->
                    isLoading.value = false
                    Toast.makeText(context, "Save failed: ${e.message}", Toast.LENGTH_SHORT).show()
                }
        }
    }
}
