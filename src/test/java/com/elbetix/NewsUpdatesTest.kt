/*
 * Checks the news screens: both notification feeds under the Updates tab and the Notifications
 * tile, the daily district news list, and current affairs. Three rules run in order.
 * ContentServerRule serves the feed files, an ExternalResource writes two current affairs articles
 * to Firestore, and only then does the Compose rule launch MainActivity, whose start reads them.
 * Tests delete or rewrite served files to force a failure, a retry or a refresh. One test also
 * clears a saved copy through the view model's own Application, so only a fresh fetch can fill
 * that tab.
 */
package com.elbetix

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.ViewModelProvider
import com.elbetix.ui.viewmodel.NewsUpdatesViewModel
import com.elbetix.ui.viewmodel.UiState
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NewsUpdatesTest {
    @get:Rule(order = 0)
    val server = ContentServerRule()

    // The current affairs view model reads Firestore when the app starts, so the articles go in first.
    @get:Rule(order = 1)
    val articles = object : ExternalResource() {
        override fun before() {
            val collection = FirebaseFirestore.getInstance().collection("current_affairs")
            // The older article has only a date and a title, and it is still expected in the list.
            collection.document("older").set(mapOf("date" to "2026-12-10", "title" to mapOf("en" to "Older article", "hi" to "पुराना लेख")))
            // Each text field is a map of "en" and "hi" values; correctAnswer 1 indexes the
            // options, which is "Beta" in English.
            collection.document("newer").set(mapOf(
                "date" to "2026-12-15",
                "category" to mapOf("en" to "Economy", "hi" to "अर्थव्यवस्था"),
                "title" to mapOf("en" to "Newer article", "hi" to "नया लेख"),
                "whyInNews" to mapOf("en" to "Budget announced", "hi" to "बजट घोषित"),
                "keyHighlights" to mapOf("en" to listOf("Point one"), "hi" to listOf("बिंदु एक")),
                "mcq" to mapOf(
                    "question" to mapOf("en" to "Which one?", "hi" to "कौन सा?"),
                    "options" to mapOf("en" to listOf("Alpha", "Beta"), "hi" to listOf("अल्फा", "बीटा")),
                    "correctAnswer" to 1,
                    "explanation" to mapOf("en" to "Beta was announced", "hi" to "बीटा घोषित हुआ")
                )
            ))
        }
    }

    /**
     * Order 2 launches the activity only after the articles are written.
     */
    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) = compose.waitForText(text, substring = true)

    @Test
    fun updatesTabShowsBothFeedsAndCopiesTheLink() {
        waitFor("Hello, Student")
        compose.onNodeWithText("Updates").performClick()
        waitFor("Polytechnic semester exam schedule")
        // This lookup fails if more than one node has the description, so only one Copy Link may
        // be on screen here.
        compose.onNodeWithContentDescription("Copy Link").performClick()
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.org/hte/exam-schedule.pdf", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Switching to the SJE tab shows the second feed's item.
        compose.onNodeWithText("Scholarships (SJE)").performClick()
        waitFor("Post-matric scholarship applications open till 31 January")
    }

    @Test
    fun notificationsTileFetchesAgainShowingErrorWithRetryAndSavedCopy() {
        // With the HTE feed gone and its saved copy cleared, the HTE tab can only fail; the SJE
        // feed is gone too but its saved copy from the start remains.
        // The view model NavGraph made; its own Application holds the saved copies.
        val newsVm = ViewModelProvider(compose.activity)[NewsUpdatesViewModel::class.java]
        // Waits up to 10,000 ms until both feeds have loaded once, so their saved copies exist
        // before the files are removed. waitForIdle inside the condition lets pending work run
        // between checks.
        compose.waitUntil(10_000) { compose.waitForIdle(); newsVm.hteUpdatesState.value is UiState.Success && newsVm.sjeUpdatesState.value is UiState.Success }
        // Only the HTE saved copy is removed, and commit() writes synchronously, so the next HTE
        // fetch finds no copy.
        newsVm.getApplication<Application>().getSharedPreferences("princy_cache", Context.MODE_PRIVATE).edit().remove("hte_updates_cache").commit()
        val hte = File(server.folder, "admissions/hte-updates.json")
        // The text is kept so the feed can be served again later with a changed title.
        val hteText = hte.readText()
        hte.delete()
        File(server.folder, "scholarships/sje-updates.json").delete()

        compose.openHomeTile("Notifications")
        waitFor("Retry")
        // The restored feed renames the first item, so seeing the new title proves Retry fetched
        // from the server.
        hte.writeText(hteText.replace("Polytechnic semester exam schedule", "Revised exam schedule"))
        compose.onNodeWithText("Retry").performClick()
        waitFor("Revised exam schedule")

        compose.onNodeWithText("Scholarships (SJE)").performClick()
        // The SJE file is still gone, so this tab falls back to its saved copy and shows the
        // banner.
        waitFor("Offline: showing saved data")
        compose.onNodeWithText("Post-matric scholarship applications open till 31 January").assertExists()
    }

    @Test
    fun dholpurNewsListsItsItemsAndRefreshes() {
        // The Daily News tile lists the district news served from its file.
        compose.openHomeTile("Daily News")
        waitFor("Free coaching camp for police constable exam")
        compose.onNodeWithText("District library opens an evening study hall").assertExists()

        val news = File(server.folder, "dholpur-news.json")
        // The served text changes while the list is open, so the old title stays until a refresh.
        news.writeText(news.readText().replace("District library opens", "District museum opens"))
        // A swipe down on the list, the node that can scroll to an index, triggers the refresh
        // that fetches the changed file.
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown() }
        waitFor("District museum opens an evening study hall")
    }

    @Test
    fun currentAffairsShowsArticlesNewestFirstAndAnAnswerRevealsTheExplanation() {
        waitFor("Hello, Student")
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("करेंट अफेयर्स").performScrollTo().performClick()
        waitFor("Older article")
        // Collects every text containing " article" in tree order. Newest first means the
        // 2026-12-15 article comes before the 2026-12-10 one.
        val titles = compose.onAllNodesWithText(" article", substring = true).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }
        assertEquals(listOf("Newer article", "Older article"), titles)
        compose.onNodeWithText("Budget announced", substring = true).assertExists()
        // No explanation is shown before an option is picked.
        assertEquals(0, compose.onAllNodesWithText("Beta was announced", substring = true).fetchSemanticsNodes().size)

        // "Alpha" is index 0, a wrong pick, and the answer and explanation still appear after it.
        compose.onNodeWithText("Alpha").performClick()
        compose.onNodeWithText("Answer: Beta").assertExists()
        compose.onNodeWithText("Explanation: Beta was announced").assertExists()
    }
}
