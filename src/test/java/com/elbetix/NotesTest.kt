/*
 * Renders NavGraph directly inside a bare ComponentActivity at a chosen start route. This lets
 * each test skip Home's start-up and go straight to notes, admissions, answer keys, previous
 * papers or the exam calendar, all fed by ContentServerRule. The rule order brings up the server,
 * then declares the host activity, and then launches it through the Compose rule. Later screens
 * are reached by navigating the captured NavHostController on the UI thread. Links the screens
 * open are read from the activity's shadow.
 */
package com.elbetix

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.elbetix.navigation.NavGraph
import com.elbetix.navigation.Screen
import com.elbetix.ui.theme.ElbeTixTheme
import com.elbetix.ui.viewmodel.ResourcesViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The notes, the PDF reader, admissions, answer keys, previous papers and the exam calendar. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {
    @get:Rule(order = 0)
    val content = ContentServerRule()

    // The activity of createAndroidComposeRule is declared by no manifest Robolectric reads.
    @get:Rule(order = 1)
    val declareActivity = TestRule { base, _ -> declareComposeHost(); base }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Assigned inside start's composition, so start must run before any navigate call.
     */
    private lateinit var navController: NavHostController

    private fun start(route: String) = compose.setContent {
        navController = rememberNavController()
        // darkTheme is fixed to false, and startDestination lets each test begin at its own
        // screen.
        ElbeTixTheme(darkTheme = false) { NavGraph(navController, startDestination = route) }
    }

    /**
     * Only a VIEW intent counts as an opened link, and any other next start yields null. Each call
     * consumes one recorded start.
     */
    private fun openedLink(): String? = shadowOf(compose.activity).nextStartedActivity
        ?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun coursesTabListsNotesAndOpensAPdfInTheReaderAndOtherLinksInTheBrowser() {
        start(Screen.Home.route)
        compose.onNodeWithText("Courses").performClick()
        compose.waitForText("Indian Polity Notes")
        // This note is a PDF, so it opens in the in-app reader, which shows its page count and a
        // description per page.
        compose.onNodeWithText("Rajasthan History Notes").performClick()
        compose.waitForText("2 pages")
        compose.onNodeWithText("Rajasthan History Notes").assertExists()
        compose.onNodeWithContentDescription("Page 2").assertExists()

        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Indian Polity Notes").performClick()
        // A note that is not a PDF goes to the browser instead, with its link as the intent data.
        assertEquals("https://example.org/notes?id=polity", openedLink())
    }

    @Test
    fun admissionsAndAnswerKeysOpenTheirLinks() {
        start(Screen.AdmissionsList.route)
        compose.waitForText("Polytechnic Diploma Admission 2026")
        compose.onNodeWithText("Rajasthan ITI Admission 2026").performClick()
        assertEquals("https://example.org/admission/iti-2026", openedLink())
        // With no app that can view the link, the tap says so instead of crashing.
        shadowOf(compose.activity.application).checkActivities(true)
        compose.onNodeWithText("Rajasthan ITI Admission 2026").performClick()
        assertEquals("No browser found.", ShadowToast.getTextOfLatestToast())
        shadowOf(compose.activity.application).checkActivities(false)

        // Navigation must happen on the UI thread.
        compose.runOnUiThread { navController.navigate(Screen.AnswerKeysList.route) }
        compose.waitForText("RSSB Patwari Answer Key 2026")
        compose.onNodeWithText("RSSB Patwari Answer Key 2026").performClick()
        assertEquals("https://example.org/key/rssb-patwari-2026", openedLink())
    }

    @Test
    fun previousPapersAndTheExamCalendarShowTheFeeds() {
        start(Screen.Pyqs.route)
        compose.waitForText("Which is the largest district of Rajasthan by area?")
        compose.onNodeWithText("Previous Year Papers").assertExists()

        compose.runOnUiThread { navController.navigate(Screen.ExamCalendar.route) }
        compose.waitForText("RRB NTPC Graduate Level 2026")
        compose.onNodeWithText("Exam Calendar").assertExists()
    }

    @Test
    fun aFailedLoadShowsRetryWhichLoadsAgain() {
        val notes = File(content.folder, "notes.json")
        val served = notes.readText()
        notes.delete()
        // The papers file is removed too and never restored, so previous papers can only fail.
        File(content.folder, "pyqs.json").delete()
        // The view models get the Application of the first test in this JVM (the factory of
        // AndroidViewModel is a static), whose saved lists the screen would show instead of Retry.
        ViewModelProvider(compose.activity)[ResourcesViewModel::class.java].getApplication<Application>()
            .getSharedPreferences("princy_cache", 0).edit().clear().commit()
        // The saved lists are cleared first, so the failed load can only end in Retry.
        start(Screen.Pyqs.route)
        compose.waitForText("Retry")

        // notes.json is still gone, so the note list for "All" fails and shows Retry as well.
        compose.runOnUiThread { navController.navigate(Screen.NoteList.createRoute("All")) }
        compose.waitForIdle()
        compose.waitForText("Retry")
        // The file is restored before the tap, so Retry loads the notes.
        notes.writeText(served)
        compose.onNodeWithText("Retry").performClick()
        compose.waitForText("Indian Polity Notes")
    }
}
