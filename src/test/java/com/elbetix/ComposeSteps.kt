package com.elbetix

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode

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
