/*
 * Walks through Home's tiles under MainActivity: the online services guide with its document
 * checklist and token lookup, the services hub whose tiles open a screen or an outside page, a
 * railway mock test, and the map quiz. Each test opens a tile through openHomeTile and then judges
 * the screen by its text. It also reads font weight from the text layout and checks the activities
 * and toasts that Robolectric records. Taps follow the order a user would use, because each
 * answer, tick or navigation depends on the one before it.
 */
package com.elbetix

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Home's tiles for the portals, the group hubs, the mock tests and the map quiz, as a user taps them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PortalsAndHubsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) = compose.waitForText(text, substring = true)

    private fun isBold(text: String): Boolean {
        val layouts = mutableListOf<TextLayoutResult>()
        // Invoking the GetTextLayoutResult action makes the node fill the list with its text
        // layout.
        compose.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // single() requires exactly one layout. The tests read a bold weight as a ticked checklist
        // item.
        return layouts.single().layoutInput.style.fontWeight == FontWeight.Bold
    }

    @Test
    fun portalChecklistTicksAcrossTabsAndTheSimulatorAnswersAToken() {
        compose.openHomeTile("Govt Portals")
        waitFor("Online Services Guide")
        val doc = "Jan Aadhaar Card (Mandatory)"
        // The first tap ticks the document.
        compose.onNodeWithText(doc).performScrollTo().performClick()
        assertTrue(isBold(doc))
        compose.onAllNodes(hasText("Jan Aadhar Portal")).onFirst().performScrollTo().performClick()
        compose.onAllNodes(hasText("Ration Card Portal")).onFirst().performClick()
        // The tick survives a move to another portal tab and back.
        assertTrue(isBold(doc))
        // A second tap unticks the document.
        compose.onNodeWithText(doc).performClick()
        assertFalse(isBold(doc))

        // The scrollable list that holds the checklist is scrolled until the token field is
        // composed.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Essential Documents Checklist:"))).performScrollToNode(hasSetTextAction())
        val token = compose.onNode(hasSetTextAction())
        // Submitting the empty field through the keyboard action shows the validation message.
        token.performClick().performImeAction()
        compose.onNodeWithText("Please enter a valid Receipt or Token Number.").assertExists()
        // Spaces are dropped before the lookup, and the token's hash picks the result.
        token.performTextInput("RJ 125")
        compose.onNodeWithContentDescription("Search Status").performClick()
        waitFor("Rejected / Action Required")
        // The token is shown in its spaceless form, the one used for the lookup.
        compose.onNodeWithText("RJ125").assertExists()
        compose.onNodeWithText("Domicile Certificate").assertExists()
    }

    @Test
    fun servicesHubTilesOpenTheirScreenOrTheirPageAndComeBack() {
        compose.openHomeTile("Go to The Services")
        waitFor("E-Mitra Services")
        compose.onNodeWithText("Govt Portals").performClick()
        waitFor("Online Services Guide")
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor("DigiLocker")

        val activity = shadowOf(compose.activity)
        // Each read pops one recorded start, so the loop empties the queue and the next read
        // belongs to the DigiLocker tap.
        while (activity.nextStartedActivity != null) Unit // the start's permission request
        compose.onNodeWithText("DigiLocker").performClick()
        // Waits up to 5,000 ms for the page's start to be recorded before popping it.
        compose.waitUntil(5_000) { activity.peekNextStartedActivity() != null }
        assertEquals(Uri.parse("https://services.digilocker.gov.in"), activity.nextStartedActivity.data)
        compose.onNodeWithText("Source Verification").performClick()
        compose.waitUntil(5_000) { activity.peekNextStartedActivity() != null }
        assertEquals(Uri.parse("https://www.service-portal.example/source-verification"), activity.nextStartedActivity.data)

        // With nothing able to open the page, a toast says so and the hub shows again.
        shadowOf(compose.activity.application).checkActivities(true)
        // With activity checks on, the page cannot be opened.
        compose.onNodeWithText("Offline Forms").performClick()
        compose.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() == "No browser found." }
        // The hub is still on screen after the toast.
        compose.onNodeWithText("Offline Forms").assertExists()
    }

    @Test
    fun railwayHubMockTestIsAnsweredToAScoreAndRestarts() {
        compose.openHomeTile("Railway Hub")
        waitFor("Railway Hub (RRB/RRC)")
        compose.onNodeWithText("Mock Tests").performClick()
        waitFor("SSC General Studies Prep")
        compose.onNodeWithText("SSC General Studies Prep").performClick()
        compose.onNodeWithText("Level 1: General Science & Polity").performClick()
        compose.onNodeWithText("Question 1 / 2").assertExists()
        compose.onNodeWithText("A.  Nitrous Oxide").performClick()
        // A second pick of the same question counts for nothing.
        compose.onNodeWithText("B.  Nitric Oxide").performClick()
        // Score 1 after both taps means the first pick counted and the second changed nothing.
        compose.onNodeWithText("Score: 1").assertExists()
        compose.onNodeWithText("Next Question").performScrollTo().performClick()
        // This pick does not score, and the explanation appears anyway.
        compose.onNodeWithText("A.  President of India").performClick()
        compose.onNodeWithText("The Supreme Court of India is the ultimate interpreter and custodian of the Constitution of India.").assertExists()
        compose.onNodeWithText("Finish").performScrollTo().performClick()
        // 1 of 2: only the first question scored.
        compose.onNodeWithText("Your Score: 1 / 2").assertExists()
        compose.onNodeWithText("Restart").performClick()
        compose.onNodeWithText("Question 1 / 2").assertExists()
        // Restart returns to question 1 with the score reset to 0.
        compose.onNodeWithText("Score: 0").assertExists()
    }

    @Test
    fun mapQuizScoresARightAndAWrongAnswerAndRetriesAfresh() {
        compose.openHomeTile("Map Master")
        waitFor("Which is the largest state of India by area?")
        // This is the run's one scoring answer.
        compose.onNodeWithText("B.  Rajasthan").performClick()
        compose.onNodeWithText("Submit Answer").performClick()
        compose.onNodeWithText("Next Question").performClick()
        compose.onNodeWithText("A.  Nepal").performClick()
        compose.onNodeWithText("Submit Answer").performClick()
        // Each of the last three questions is answered with whichever option starts with "D.". The
        // final 1 / 5 shows that the Nepal answer and these three did not score.
        repeat(3) {
            compose.onNodeWithText("Next Question").performClick()
            compose.onNodeWithText("D.", substring = true).performClick()
            compose.onNodeWithText("Submit Answer").performClick()
        }
        compose.onNodeWithText("View Results").performClick()
        compose.onNodeWithText("Your Score: 1 / 5").assertExists()
        compose.onNodeWithText("Retry Quiz").performClick()
        // Retry Quiz starts again at question 1 of 5.
        compose.onNodeWithText("Question 1 / 5").assertExists()
    }
}
