package com.elbetix

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf

/** Waits until a node's text is [text] or, with [substring], holds it. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 10_000) =
    waitUntil(timeoutMillis) { onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }

/** Waits for Home, scrolls its grid to the tile [label] and taps it. */
fun ComposeTestRule.openHomeTile(label: String) {
    waitForText("Hello, Student")
    val tileNode = hasText(label) and hasClickAction()
    // The closed drawer's list lies left of the screen; Home's grid is the one on it.
    val lists = onAllNodes(hasScrollToNodeAction())
    lists[lists.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.left >= 0f }].performScrollToNode(tileNode)
    onNode(tileNode).performClick()
}

/** Declares the plain activity that hosts a screen on its own; no manifest Robolectric reads has it. */
fun declareComposeHost() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
}
