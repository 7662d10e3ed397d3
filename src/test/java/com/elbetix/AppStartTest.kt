package com.elbetix

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun resetResolver() {
        AdManager.resolveHost = InetAddress::getAllByName
    }

    @Test
    fun startsOnHomeAfterSplash() {
        compose.waitForText("Hello, Student")
        compose.onNodeWithText("Hello, Student").assertIsDisplayed()
        compose.onNodeWithText("ITI Hub").assertIsDisplayed()
        compose.onNodeWithText("New Jobs").assertIsDisplayed()
    }

    @Test
    fun bottomBarTabsDoNotStack() {
        compose.waitForText("Hello, Student")
        listOf("Courses", "Jobs", "Updates", "Profile", "Jobs").forEach {
            compose.onNode(hasText(it) and hasClickAction()).performClick()
            compose.waitForIdle()
        }
        // each tab replaced the one before, so one Back returns Home
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForText("Hello, Student", timeoutMillis = 5_000)
    }

    @Test
    fun adBlockerWarningShowsAndRetryChecksAgain() {
        AdManager.resolveHost = { arrayOf(InetAddress.getByAddress(byteArrayOf(0, 0, 0, 0))) }
        compose.runOnUiThread { compose.activity.checkAdBlocker() }
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Ad blocker detected")).fetchSemanticsNodes().isNotEmpty() }

        AdManager.resolveHost = { arrayOf(InetAddress.getByAddress(byteArrayOf(142.toByte(), 250.toByte(), 1, 1))) }
        compose.onNodeWithText("Retry").performClick()
        compose.waitForText("Hello, Student")
    }
}
