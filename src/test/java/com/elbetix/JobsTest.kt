/*
 * Exercises the jobs, results and admit card lists and their detail screen against JSON files that
 * ContentServerRule serves from its folder. Each test launches MainActivity as a newly created
 * user. The rule order brings the content server up before the Compose rule. After each test,
 * every launched scenario is closed and the user is signed out. Tests change what is served by
 * rewriting or deleting files in content.folder before or between launches. That lets them check
 * search and category filtering, the intents a detail screen starts, an id the server does not
 * know, and the fall back to a saved copy when loading fails.
 */
package com.elbetix

import android.app.Application
import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.util.UUID

/** The jobs, results and admit card lists and the detail they open, from the content server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class JobsTest {
    /**
     * Order 0 brings the server up before the Compose rule and before any launch reads from it.
     */
    @get:Rule(order = 0)
    val content = ContentServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Every launched scenario is closed in order after the test; one test closes and removes the
     * first scenario early so it can launch afresh.
     */
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /** Starts the app as a signed-in user would, through a launcher shortcut when one is given. */
    private fun launch(shortcut: String?): ActivityScenario<MainActivity> {
        // A random address per launch means the account is not one already registered in this JVM,
        // so the app starts with a newly signed-in user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("${UUID.randomUUID()}@example.org", "secret1")
        // The shortcut travels as the shortcut_route extra, and with null the extra carries no
        // route.
        return ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("shortcut_route", shortcut)).also { scenarios += it }
    }

    /**
     * Waits up to 30,000 ms, because these lists depend on responses from the content server.
     */
    private fun waitFor(text: String) = compose.waitForText(text, substring = true, timeoutMillis = 30_000)

    private fun absent(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()

    @After
    fun close() {
        scenarios.forEach { it.close() }
        // Signing out means the next test's launch creates its own account instead of finding this
        // one signed in.
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun jobsShortcutListsTheServedJobsAndSearchAndCategoryNarrowThem() {
        launch("jobs")
        waitFor("RSSB Patwari Recruitment 2026")
        compose.onNodeWithText("Latest Jobs").assertIsDisplayed()
        listOf("RPSC RAS Pre Exam 2026", "RRB NTPC Graduate Level 2026", "ITI Apprentice Bharti 2026").forEach { compose.onNodeWithText(it).assertIsDisplayed() }

        // Lower-case "ntpc" still matches the NTPC title, so the search ignores case.
        compose.onNode(hasSetTextAction()).performTextInput("ntpc")
        compose.waitForIdle()
        assertTrue(absent("RSSB Patwari Recruitment 2026"))
        compose.onNodeWithText("RRB NTPC Graduate Level 2026").assertIsDisplayed()

        // Clear empties the search before the category check, so only the category narrows the
        // list.
        compose.onNodeWithContentDescription("Clear").performClick()
        // Several nodes carry this text; the first is tapped, and the checks below show that it
        // acts as the category filter.
        compose.onAllNodes(hasText("Apprentice")).onFirst().performClick()
        compose.waitForIdle()
        compose.onNodeWithText("ITI Apprentice Bharti 2026").assertIsDisplayed()
        assertTrue(absent("RRB NTPC Graduate Level 2026"))

        // the shortcut left Home under the list, not the Splash that would reach Home after 1.5 s
        compose.mainClock.autoAdvance = false
        // Back is sent through the activity's dispatcher on its main thread, as a system back
        // press would be.
        scenarios.last().onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.mainClock.advanceTimeBy(1_000)
        assertTrue(!absent("Hello, Student"))
    }

    @Test
    fun aTappedJobOpensItsDetailAndAnUnknownIdShowsTheError() {
        // an id as the API gives them (Base64 of the source address): "/" must survive the route
        listOf("jobs.json", "job-detail.json").forEach { File(content.folder, it).run { writeText(readText().replace("\"rpsc-ras-2026\"", "\"cnBzYy9yYXM+MjAyNg/=\"")) } }
        launch("jobs")
        waitFor("RPSC RAS Pre Exam 2026")
        compose.onNodeWithText("RPSC RAS Pre Exam 2026").performClick()
        // The post count appears only in the detail, so seeing it means the detail has loaded.
        waitFor("733 posts")
        listOf("Job Details", "State and subordinate services combined competitive exam.", "Exam on 2027-02-10", "Graduate", "Admit Card")
            .forEach { compose.onNodeWithText(it).assertExists() }

        // One shadow serves the four actions below, and each nextStartedActivity call takes the
        // next recorded start in order.
        val started = shadowOf(app)
        compose.onNodeWithText("Apply Online").performScrollTo().performClick()
        // The apply URL keeps the plain id, because only the quoted id string, with its quotes,
        // was replaced in the files.
        assertEquals("https://example.org/apply/rpsc-ras-2026", started.nextStartedActivity.dataString)
        compose.onNodeWithText("Remind in Calendar").performScrollTo().performClick()
        // The reminder is a calendar intent whose TITLE extra puts "Deadline: " before the job
        // title.
        assertEquals("Deadline: RPSC RAS Pre Exam 2026", started.nextStartedActivity.getStringExtra(CalendarContract.Events.TITLE))
        compose.onNodeWithText("Share on WhatsApp").performScrollTo().performClick()
        // As with other shares, the chooser wraps the send intent, whose text carries the apply
        // link line.
        val shared = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, "Apply Link: https://example.org/apply/rpsc-ras-2026" in shared)
        compose.onNodeWithContentDescription("Read Details").performClick()
        // Read Details speaks through TextToSpeech; the last instance's spoken text starts with
        // the title and then the short information.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText.startsWith("RPSC RAS Pre Exam 2026. Short Information: State"))

        compose.onNodeWithContentDescription("Back").performClick()
        waitFor("RRB NTPC Graduate Level 2026")
        compose.onNodeWithText("RRB NTPC Graduate Level 2026").performClick()
        // This job's detail cannot be loaded, and the screen shows the 404 status in its error.
        waitFor("404")
    }

    @Test
    fun resultsShortcutListsTheServedResultsAndOneOpensWithItsResultLink() {
        // The results shortcut opens the results list directly, as "jobs" opened the jobs list.
        launch("results")
        waitFor("RBSE Class 12 Result 2026")
        compose.onNodeWithText("RSSB LDC Final Result 2026").assertIsDisplayed()
        compose.onNodeWithText("RBSE Class 12 Result 2026").performClick()
        waitFor("Board of Secondary Education Rajasthan class 12 results.")
        compose.onNodeWithText("Check Result").performClick()
        // Check Result opens the result link served for this entry.
        assertEquals("https://example.org/result/rbse-12-2026", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun homeOpensTheAdmitCardsAndOneOpensWithItsAdmitCardLink() {
        // With no shortcut the app opens at Home, and the admit cards are reached from Home's
        // tile.
        launch(null)
        waitFor("Hello, ")
        // More than one node reads "Admit Cards", so the first one is tapped.
        compose.onAllNodes(hasText("Admit Cards")).onFirst().performClick()
        waitFor("RSSB VDO Admit Card 2026")
        compose.onNodeWithText("RRB Group D Admit Card 2026").assertIsDisplayed()
        compose.onNodeWithText("RSSB VDO Admit Card 2026").performClick()
        waitFor("Admit cards for the VDO exam.")
        // The exact match singles out the button, because the card titles only contain "Admit
        // Card" as part of longer text.
        compose.onNodeWithText("Admit Card").performClick()
        assertEquals("https://example.org/admit/rssb-vdo-2026", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aServerFailureShowsRetryAndLaterTheSavedCopyWithItsBanner() {
        val jobs = File(content.folder, "jobs.json")
        val served = jobs.readText()
        // With the file gone before the launch, the first fetch fails and the screen offers Retry.
        jobs.delete()
        launch("jobs")
        waitFor("Retry")
        // The file is restored before Retry, so the retry loads live data and no offline banner
        // shows.
        jobs.writeText(served)
        compose.onNodeWithText("Retry").performClick()
        waitFor("RSSB Patwari Recruitment 2026")
        assertTrue(absent("Offline: showing saved data"))
        // The first app is closed and dropped from the list, and the file is deleted again. The
        // next launch then fails to fetch but shows the copy saved by the successful load, with
        // its banner.
        scenarios.removeAt(0).close()
        jobs.delete()
        launch("jobs")
        waitFor("Offline: showing saved data")
        compose.onNodeWithText("RSSB Patwari Recruitment 2026").assertIsDisplayed()
    }
}
