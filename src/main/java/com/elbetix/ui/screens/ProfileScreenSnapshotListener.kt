/*
 * Takes a possibly null Firestore DocumentSnapshot and writes each field into its Compose state,
 * with a fallback where the field is missing, then copies the resolved values into the edited
 * states.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

import com.google.firebase.firestore.DocumentSnapshot

// Fills the profile fields and their editable copies from the loaded profile document.
internal class ProfileScreenSnapshotListener(
    private val cleanDefaultName: String,
    private val isLoadingState: MutableState<Boolean>,
    private val fullNameState: MutableState<String>,
    private val phoneNumberState: MutableState<String>,
    private val goalState: MutableState<String>,
    private val genderState: MutableState<String>,
    private val profilePhotoBase64State: MutableState<String?>,
    private val editedNameState: MutableState<String>,
    private val editedPhoneState: MutableState<String>,
    private val editedGoalState: MutableState<String>,
    private val editedGenderState: MutableState<String>,
    private val editedPhotoBase64State: MutableState<String?>,
) : (DocumentSnapshot?) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot?) {
        var isLoading by isLoadingState
        var fullName by fullNameState
        var phoneNumber by phoneNumberState
        var goal by goalState
        var gender by genderState
        var profilePhotoBase64 by profilePhotoBase64State
        var editedName by editedNameState
        var editedPhone by editedPhoneState
        var editedGoal by editedGoalState
        var editedGender by editedGenderState
        var editedPhotoBase64 by editedPhotoBase64State
        // Loading ends on every call; a null or missing document leaves all other states
        // unchanged.
        isLoading = false
        if (snapshot != null && snapshot.exists()) {
            fullName = snapshot.getString("fullName") ?: cleanDefaultName
            phoneNumber = snapshot.getString("phoneNumber") ?: "Not set"
            // A document with only examInterest shows that value; with neither field, the fixed
            // label is used.
            goal = snapshot.getString("goal") ?: snapshot.getString("examInterest") ?: "Govt. Exams"
            gender = snapshot.getString("gender") ?: "Not specified"
            // There is no fallback here, so a missing photo sets the Base64 state to null.
            profilePhotoBase64 = snapshot.getString("profilePhoto")
            // The edited copies take the resolved values, including fallbacks such as
            // cleanDefaultName.
            editedName = fullName
            // The "Not set" placeholder becomes an empty string, and so does a stored number that
            // equals "Not set".
            editedPhone = if (phoneNumber == "Not set") "" else phoneNumber
            editedGoal = goal
            editedGender = gender
            editedPhotoBase64 = profilePhotoBase64
        }
    }
}
