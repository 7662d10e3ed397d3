/*
 * Drives the scholarship, scheme, board result, information, contact and forum screens under
 * Robolectric. Each test starts either MainActivity at Home or a bare ComponentActivity that hosts
 * a single screen in the light theme. Every launch adds its scenario's close function to started,
 * and closeScreens runs them all after the test, so one test may open several screens in turn.
 * Assertions read the rendered semantics tree through the Compose rule. They also read the
 * activities started from the Application's shadow, the system clipboard, and Firestore
 * collections after the UI has written to them.
 */
package com.elbetix

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.elbetix.ui.screens.BoardResultsScreen
import com.elbetix.ui.screens.PrivacyPolicyScreen
import com.elbetix.ui.screens.TermsOfServiceScreen
import com.elbetix.ui.theme.ElbeTixTheme
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Scholarships, schemes, board results and the information pages, opened as a user opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InfoTest {
    /**
     * An empty rule launches no activity of its own and only observes the ones the tests start
     * through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Both the clipboard and Robolectric's record of started activities are read through this
     * context.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Holds the close functions of the scenarios launched in this test, in launch order; startHome
     * and show both append to it.
     */
    private val started = mutableListOf<() -> Unit>()

    /** A screen left open would keep the next test's Compose from ever getting idle. */
    @After
    fun closeScreens() = started.forEach { it() }

    /**
     * Substring match, so a line that carries more text around the awaited words still satisfies
     * the wait.
     */
    private fun waitFor(text: String) = compose.waitForText(text, substring = true)

    /**
     * Checks the tree once, without waiting, so callers first let Compose settle after a filter or
     * a collapse.
     */
    private fun absent(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()

    /** Starts the app and waits for Home. */
    private fun startHome() {
        // The close function is registered before the wait, so a Home that never appears still
        // gets closed by closeScreens.
        started += ActivityScenario.launch(MainActivity::class.java)::close
        // Each test that starts the app waits for this greeting before it touches Home.
        waitFor("Hello, Student")
    }

    private fun openFromDrawer(label: String) {
        startHome()
        compose.onNodeWithContentDescription("Menu").performClick()
        // The drawer item may lie below the drawer's visible part, so it is scrolled into view
        // before the click.
        compose.onNodeWithText(label).performScrollTo().performClick()
    }

    /** Shows a screen the way NavGraph composes it, for the pages Home has no entry for. */
    private fun show(screen: @Composable () -> Unit) {
        // Runs before the launch so that ActivityScenario can start a plain ComponentActivity.
        declareComposeHost()
        val scenario = ActivityScenario.launch(ComponentActivity::class.java)
        started += scenario::close
        // Content is set inside onActivity, on the main thread, with darkTheme fixed to false so
        // the screen does not depend on the device setting.
        scenario.onActivity { it.setContent { ElbeTixTheme(darkTheme = false) { screen() } } }
    }

    /**
     * Returns each document's field map, so the tests can match stored values by key.
     */
    private fun posts(collection: String) =
        FirebaseFirestore.getInstance().collection(collection).get().result.documents.map { it.data!! }

    @Test
    fun scholarshipSearchNarrowsTheListAndItsLinkIsCopiedOpenedAndShared() {
        startHome()
        // Home's first scrollable container is scrolled until the Scholarships tile is composed,
        // because it may start below the visible area.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Scholarships"))
        compose.onNodeWithText("Scholarships").performClick()
        waitFor("Scholarship Hub")
        compose.onNodeWithText("SC / ST / OBC Post-Matric Scholarship").assertIsDisplayed()

        // The search field is the only node that accepts text, and typing into it filters the list
        // so that unrelated scholarships drop out.
        compose.onNode(hasSetTextAction()).performTextInput("sarvajan")
        compose.waitForIdle()
        assertTrue(absent("SC / ST / OBC Post-Matric Scholarship"))
        compose.onNodeWithText("Chief Minister Sarvajan Higher Education Scholarship Scheme").performClick()

        compose.onNodeWithContentDescription("Copy Link").performScrollTo().performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link is read from the clipboard's first item and becomes the expected value
        // for both the share text and the apply button below.
        val link = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(link, link.startsWith("https://"))
        compose.onNodeWithContentDescription("Share").performClick()
        // Share goes through a chooser: the started intent wraps the real send intent in
        // EXTRA_INTENT, and that inner intent's EXTRA_TEXT carries the message.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, "Chief Minister Sarvajan" in shared && link in shared)
        compose.onNodeWithText("Apply via SSO Rajasthan (HTE Portal)").performClick()
        // The apply button must open the same address that was copied, which shows as the data of
        // the next started activity.
        assertEquals(link, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aSchemeCardExpandsAndTheAssistanceCardFollows() {
        // The drawer label is matched exactly as it is displayed, in Hindi with the English word
        // in brackets.
        openFromDrawer("सरकारी योजनाएं (Yojana)")
        waitFor("Identity & Certificates")
        // Before any tap, the category's items are not in the tree, so the cards start collapsed.
        assertTrue(absent("PAN Card (New/Correction)"))
        compose.onNodeWithText("Identity & Certificates").performClick()
        compose.onNodeWithText("PAN Card (New/Correction)").assertIsDisplayed()
        // Opening a second category removes the first one's items, so only one card is expanded at
        // a time.
        compose.onNodeWithText("Banking & Utility Payments").performClick()
        compose.waitForIdle()
        assertTrue(absent("PAN Card (New/Correction)"))
        // The assistance card sits below the categories and is scrolled to before the check.
        compose.onNodeWithText("Need assistance with other services?").performScrollTo().assertIsDisplayed()
    }

    @Test
    fun aBoardResultOpensItsLink() {
        show { BoardResultsScreen(isHindi = false, onBackClick = {}) }
        // The board heading is scrolled into view first, so the entry listed under it can then be
        // reached.
        compose.onNodeWithText("CBSE (Central Board)").performScrollTo()
        compose.onNodeWithText("Senior School Certificate").performScrollTo().performClick()
        // The exact address is compared, including the trailing slash.
        assertEquals("https://cbseresults.nic.in/", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theInformationPagesShowTheirContent() {
        show { TermsOfServiceScreen(isHindi = false, onBack = {}) }
        compose.onNodeWithText("3. Limitation of Liability").assertIsDisplayed()
        // With isHindi true, the policy heading is looked up by its Hindi text.
        show { PrivacyPolicyScreen(isHindi = true, onBack = {}) }
        compose.onNodeWithText("3. सरकारी पोर्टल और सुरक्षित रिडायरेक्शन").assertIsDisplayed()
        // After the two hosted pages, the app itself starts and its support page is reached from
        // the drawer; its questions show in English.
        openFromDrawer("सपोर्ट व हेल्प")
        waitFor("How do I apply for a scholarship?")
    }

    @Test
    fun aContactMessageIsStored() {
        openFromDrawer("प्रतिक्रिया सुझाव भेजें")
        waitFor("Contact Us")
        // Each field is picked by its label together with its ability to take text, because both
        // fields share that ability.
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Asha")
        compose.onNode(hasSetTextAction() and hasText("Message")).performTextInput("The exam calendar is late")
        compose.onNodeWithText("Send").performClick()
        waitFor("Message sent")
        // The message is checked in Firestore and not just on screen: some stored document must
        // carry both typed values.
        assertTrue(posts("contact_messages").any { it["name"] == "Asha" && it["message"] == "The exam calendar is late" })
    }

    @Test
    fun aForumPostIsStoredAndListedFirst() {
        // The post is seeded with a timestamp of 1000 before the app starts, so the forum already
        // holds an older entry to compare positions with.
        FirebaseFirestore.getInstance().collection("forum_posts").add(mapOf("text" to "An older post", "timestamp" to 1_000L))
        openFromDrawer("समुदाय / उपक्रम फॉर्म")
        waitFor("An older post")
        compose.onNode(hasSetTextAction()).performTextInput("When is the REET result?")
        compose.onNodeWithContentDescription("Post").performClick()
        waitFor("When is the REET result?")
        assertTrue(posts("forum_posts").any { it["text"] == "When is the REET result?" })
        // Reads the top edge of each text's bounds within the root; a smaller top means higher on
        // screen, so the new post must sit above the seeded one.
        val top = { text: String -> compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top }
        assertTrue(top("When is the REET result?") < top("An older post"))
    }
}
