/*
 * Runs after a successful profile save. It ends loading and editing, then copies each edited value
 * into its displayed counterpart so the screen shows what was written. A haptic pulse, a toast and
 * a local notification follow.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.elbetix.service.LocalNotificationHelper

internal class SaveSuccessHandler(
    private val haptic: HapticFeedback,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val isEditing: MutableState<Boolean>,
    private val editedName: MutableState<String>,
    private val fullName: MutableState<String>,
    private val editedPhone: MutableState<String>,
    private val phoneNumber: MutableState<String>,
    private val editedGoal: MutableState<String>,
    private val goal: MutableState<String>,
    private val editedGender: MutableState<String>,
    private val gender: MutableState<String>,
    private val editedPhotoBase64: MutableState<String?>,
    private val profilePhotoBase64: MutableState<String?>
) : ((Void?) -> Unit) {
    override fun invoke(result: Void?) {
        isLoading.value = false
        isEditing.value = false
        fullName.value = editedName.value
        // Repeats the save's blank-to-"Not set" rule, so the shown phone matches the stored one.
        phoneNumber.value = if (editedPhone.value.isBlank()) "Not set" else editedPhone.value
        goal.value = editedGoal.value
        gender.value = editedGender.value
        // The photo is copied as is, so a null edit stays null here even though the stored field
        // holds an empty string.
        profilePhotoBase64.value = editedPhotoBase64.value
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        Toast.makeText(context, "Profile updated successfully!", Toast.LENGTH_SHORT).show()
        // Any exception from the notification is swallowed, so a failed notification never undoes
        // the completed update.
        try {
            LocalNotificationHelper.sendNotification(
                context,
                "Profile Updated ✅",
                "Aapki profile updates ko successfully save kar diya gya hai!"
            )
        } catch (_: Exception) {
        }
    }
}
