package com.elbetix

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.elbetix.data.network.AiClient
import com.elbetix.ui.screens.AIEvaluatorScreen
import com.elbetix.ui.viewmodel.ChatMessage
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class AiChatTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        AiClient.instance = AiClient()
        FirebaseAuth.getInstance().signOut()
    }

    /** Opens the chat as the "ai_chat" launcher shortcut does, with a signed-in user. */
    private fun openChatFromShortcut(): ActivityScenario<MainActivity> {
        FirebaseAuth.getInstance().run {
            createUserWithEmailAndPassword("student@example.com", "secret123")
            signInWithEmailAndPassword("student@example.com", "secret123")
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("shortcut_route", "ai_chat")
        return ActivityScenario.launch<MainActivity>(intent).also {
            compose.waitForText("AI Chat / एआई चैट")
        }
    }

    private fun ComposeTestRule.send(text: String) {
        onNode(hasSetTextAction()).performTextInput(text)
        onNodeWithContentDescription("Send").performClick()
    }

    @Test
    fun messageGetsItsReplyAndBothShow() {
        openChatFromShortcut().use {
            compose.send("What is the capital of Rajasthan?")
            compose.onNodeWithText("What is the capital of Rajasthan?").assertIsDisplayed()
            compose.onNodeWithText("What is the capital of Rajasthan?\"", substring = true).assertIsDisplayed()
        }
    }

    @Test
    fun failedCallShowsTheErrorAndTheNextSendWorks() {
        openChatFromShortcut().use {
            AiClient.instance = object : AiClient() {
                override suspend fun reply(messages: List<ChatMessage>): String = throw IOException("AI service unreachable")
            }
            compose.send("First question")
            compose.onNodeWithText("AI service unreachable").assertIsDisplayed()

            AiClient.instance = AiClient()
            compose.send("Second question")
            compose.onNodeWithText("Second question\"", substring = true).assertIsDisplayed()
            compose.onNodeWithText("AI service unreachable").assertDoesNotExist()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiEvaluatorTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun cameraFindingNoCameraStaysOpenAndBackClosesItBeforeLeaving() {
        var left = false
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        compose.runOnUiThread { compose.activity.setContent { AIEvaluatorScreen(onBackClick = { left = true }) } }
        compose.onNodeWithText("Open Camera").performClick()
        compose.onNodeWithText("Capture").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Open Camera").assertIsDisplayed()
        assertFalse(left)
        compose.onNodeWithContentDescription("Back").performClick()
        assertTrue(left)
    }

    @Test
    fun capturedImageGetsFeedbackAndRetakeClearsIt() {
        val sheet = File(compose.activity.cacheDir, "sheet.png")
        sheet.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        // No camera under Robolectric: this capture button hands the saved file to the screen's handler.
        compose.runOnUiThread {
            compose.activity.setContent {
                AIEvaluatorScreen(onBackClick = {}, cameraView = { onImageCaptured -> Button(onClick = { onImageCaptured(Uri.fromFile(sheet)) }) { Text("Capture") } })
            }
        }
        compose.onNodeWithText("Open Camera").performClick()
        compose.onNodeWithText("Capture").performClick()
        compose.onNodeWithText("Evaluate").performClick()
        compose.onNodeWithText("AI Feedback").assertIsDisplayed()
        compose.onNodeWithText("40 x 60", substring = true).assertIsDisplayed()

        compose.onNodeWithText("Retake").performClick()
        compose.onNodeWithText("AI Feedback").assertDoesNotExist()
        compose.onNodeWithContentDescription("Captured Image").assertDoesNotExist()
        compose.onNodeWithText("Open Camera").assertIsDisplayed()
    }
}
