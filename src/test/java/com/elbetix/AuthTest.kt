package com.elbetix

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** Home's drawer Logout, the only way into Login. */
    private fun logoutToLogin() {
        compose.waitForText("Hello, ", substring = true)
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("होम पेज"))).performScrollToNode(hasText("लॉग आउट"))
        compose.onNodeWithText("लॉग आउट").performClick()
        compose.waitForText("Welcome back")
    }

    private fun fill(label: String, value: String) = compose.onNodeWithText(label).performTextInput(value)

    @Test
    fun signupThenHomeGreetsTheNewName() {
        logoutToLogin()
        compose.onNodeWithText("New here? Create an account").performClick()
        fill("Full name", "Asha Verma")
        fill("Email", "asha@example.com")
        fill("Password", "secret1")
        compose.onNodeWithText("Sign up").performClick()
        compose.waitForText("Hello, Asha Verma")
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysOnLoginThenTheRightOneSignsIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ravi@example.com", "right-pass")
        logoutToLogin()
        fill("Email", "ravi@example.com")
        fill("Password", "wrong-pass")
        compose.onNodeWithText("Login").performClick()
        compose.waitForText("The password is invalid or the user does not have a password.")
        compose.onNodeWithText("Welcome back").assertExists()

        compose.onNodeWithText("Password").performTextClearance()
        fill("Password", "right-pass")
        compose.onNodeWithText("Login").performClick()
        compose.waitForText("Hello, Student")

        // signed in through Login, a launcher shortcut now opens its screen
        compose.runOnUiThread { compose.activity.shortcutRouteState = "ai_chat" }
        compose.waitForText("AI Chat / एआई चैट")
    }

    @Test
    fun logoutLandsOnLoginAndBackLeavesTheApp() {
        logoutToLogin()
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertTrue(compose.activity.isFinishing)
    }
}
