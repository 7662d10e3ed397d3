/*
 * Robolectric tests drive the Profile tab of MainActivity: editing and saving the profile, picking
 * a photo, switching language and theme, and turning on the app lock. Two tests first create an
 * account through FirebaseAuth, which also signs that user in, so the profile screen has a user to
 * show and store data for. openProfile waits for the tab label, clicks it, then waits for the
 * screen title, and every test goes through it first. Settings are checked across
 * scenario.recreate(), so they must come back from storage rather than from the old activity.
 */
package com.elbetix

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * A fresh MainActivity is launched for each test, and its screens are reached through this
     * rule.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * FirebaseAuth.getInstance() returns one object for the whole process, so without this the
     * user signed in by one test would still be signed in for the next.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** The Profile tab of the bottom bar, once Home is up. */
    private fun openProfile(tab: String = "Profile", title: String = "My Profile") {
        compose.waitForText(tab)
        compose.onNodeWithText(tab).performClick()
        // Waiting for the title makes sure the tab has actually switched before the caller looks
        // for nodes on it.
        compose.waitForText(title)
    }

    @Test
    fun profileEditCancelledThenSavedShowsOnReopening() {
        // The returned Task is not awaited; the next steps expect the user to be signed in already
        // when the profile opens.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("mira.das@example.com", "secret1")
        openProfile()
        // Before any name is saved, the test expects the screen to show the email's part before
        // the @.
        compose.waitForText("mira.das")
        compose.onNodeWithContentDescription("Edit").performClick()
        compose.onNodeWithText("Full name").performTextInput("Wrong ")
        compose.onNodeWithText("Cancel").performClick()
        // Cancel must drop the typed text: no node containing "Wrong " may remain anywhere.
        compose.onNodeWithText("Wrong ", substring = true).assertDoesNotExist()

        compose.onNodeWithContentDescription("Edit").performClick()
        // The field is cleared first so it holds only the new name.
        compose.onNodeWithText("Full name").performTextClearance()
        compose.onNodeWithText("Full name").performTextInput("Mira Das")
        compose.onNodeWithText("Phone").performTextInput("9876543210")
        compose.onNodeWithText("Female").performClick()
        compose.onNodeWithText("Save").performClick()
        // The Edit icon comes back only once the screen has left edit mode, which marks the save
        // as finished (up to 10 s).
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Edit")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Mira Das").assertExists()
        // Robolectric's NotificationManager shadow records every posted notification; single()
        // also fails unless exactly one was posted.
        val notifications = shadowOf(compose.activity.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("Profile Updated ✅", notifications.single().extras.getString("android.title"))

        // Back from Profile leads to Home, whose greeting must already use the saved name.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForText("Hello, Mira Das")
        openProfile()
        compose.waitForText("9876543210")
        compose.onNodeWithText("Female").assertExists()
        // The percentage depends on which fields are filled; with name, phone and gender set, the
        // test expects 80.
        compose.onNodeWithText("Profile 80% complete").assertExists()
    }

    @Test
    fun pickedPhotoIsKeptAsBase64AndShown() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("photo.user@example.com", "secret1")
        // A 900×600 PNG is written to memory to act as the picked photo.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.parse("content://photos/1")
        // The shadow ContentResolver hands these bytes to whoever opens this uri.
        shadowOf(compose.activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(photo.toByteArray()))
        openProfile()
        compose.onNodeWithContentDescription("Change photo").performClick()
        // Robolectric records the picker the screen started instead of running it, so the test can
        // answer it.
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The uri is returned as if the user had chosen it in the picker.
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))

        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Profile photo")).fetchSemanticsNodes().isNotEmpty() }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The photo is read back from the signed-in user's document in the users collection.
        val stored = FirebaseFirestore.getInstance().collection("users").document(uid).get().result.getString("profilePhoto")!!
        val bytes = Base64.decode(stored, Base64.DEFAULT)
        // A 900-px-wide source must come back 512 px wide, so the app shrinks the image before
        // encoding it.
        assertEquals(512, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width)
        assertEquals("Photo updated successfully!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun themeAndLanguageSwitchesChangeTheAppAndPersist() {
        openProfile()
        compose.onNodeWithText("Hindi language").performClick()
        // The Hindi tab label appears without a restart, so the language applies at once.
        compose.waitForText("प्रोफाइल")
        compose.onNodeWithText("डार्क थीम").performClick()
        compose.onNodeWithText("डार्क थीम").assertIsOn()

        // recreate() rebuilds the activity; the tab and title are now Hindi, so openProfile is
        // given those labels.
        compose.activityRule.scenario.recreate()
        openProfile("प्रोफाइल", "मेरी प्रोफाइल")
        compose.onNodeWithText("डार्क थीम").assertIsOn()
        compose.onNodeWithText("हिंदी भाषा").assertIsOn()
    }

    @Test
    fun lockSwitchMakesTheNextStartShowTheLockScreen() {
        openProfile()
        compose.onNodeWithText("App lock (fingerprint)").performClick()
        // Recreating the activity stands for the next app start, which must now open on the lock
        // screen.
        compose.activityRule.scenario.recreate()
        compose.waitForText("App locked")
    }
}
