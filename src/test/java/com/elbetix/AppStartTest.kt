package com.elbetix

import androidx.compose.ui.test.assertIsDisplayed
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
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Hello, Student")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Hello, Student").assertIsDisplayed()
        compose.onNodeWithText("ITI Hub").assertIsDisplayed()
        compose.onNodeWithText("New Jobs").assertIsDisplayed()
    }

    @Test
    fun adBlockerWarningShowsAndRetryChecksAgain() {
        AdManager.resolveHost = { arrayOf(InetAddress.getByAddress(byteArrayOf(0, 0, 0, 0))) }
        compose.runOnUiThread { compose.activity.checkAdBlocker() }
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Ad blocker detected")).fetchSemanticsNodes().isNotEmpty() }

        AdManager.resolveHost = { arrayOf(InetAddress.getByAddress(byteArrayOf(142.toByte(), 250.toByte(), 1, 1))) }
        compose.onNodeWithText("Retry").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Hello, Student")).fetchSemanticsNodes().isNotEmpty() }
    }
}
