package com.elbetix

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.elbetix.ui.screens.CivilServicesScreen
import com.elbetix.ui.screens.DiplomaHubScreen
import com.elbetix.ui.screens.ItiHubScreen
import com.elbetix.ui.screens.RailwayHubScreen
import com.elbetix.ui.screens.SchoolTestsScreen
import com.elbetix.ui.screens.StateUniversitiesScreen
import com.elbetix.ui.theme.ElbeTixTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screens Home has no tile for, composed as NavGraph composes them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EducationScreensTest {
    // The plain host activity of createComposeRule is not in the app's manifest.
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() = declareComposeHost()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private fun absent(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()

    @Test
    fun diplomaHubQualificationPickerListsItsTrades() {
        compose.setContent { ElbeTixTheme(darkTheme = false) { DiplomaHubScreen(isHindi = false, onBack = {}) } }
        compose.onNodeWithText("Eligibility").performClick()
        compose.onNodeWithContentDescription("Dropdown").performClick()
        compose.onNodeWithText("ITI Passed").performClick()
        compose.onNodeWithText("Diploma 2nd Year (LEEP - Lateral Entry)").assertExists()
        compose.onNodeWithContentDescription("Dropdown").performClick()
        compose.onNodeWithText("8th Pass").performClick()
        listOf("Wireman", "Welder", "Plumber").forEach { compose.onNodeWithText(it).performScrollTo() }
        assertTrue(absent("Diploma 2nd Year (LEEP - Lateral Entry)"))
    }

    @Test
    fun universitiesSearchAndCategoryChipsNarrowTheList() {
        compose.setContent { ElbeTixTheme(darkTheme = false) { StateUniversitiesScreen(isHindi = false, onBack = {}) } }
        val list = compose.onNode(hasScrollToIndexAction())
        compose.onNode(hasSetTextAction()).performTextInput("kota")
        listOf("Vardhaman Mahaveer Open University", "University of Kota", "Rajasthan Technical University").forEach { list.performScrollToNode(hasText(it)) }
        assertTrue(absent("University of Rajasthan"))
        list.performScrollToIndex(0)
        compose.onNodeWithText("tech-med").performClick()
        compose.onNodeWithText("Rajasthan Technical University").assertExists()
        assertTrue(absent("University of Kota"))
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        list.performScrollToIndex(0)
        compose.onNodeWithText("agri").performClick()
        listOf("Swami Keshwanand Rajasthan Agricultural University", "Maharana Pratap University of Agriculture and Technology").forEach { list.performScrollToNode(hasText(it)) }
        assertTrue(absent("Rajasthan Technical University"))
    }

    @Test
    fun aSchoolTestIsAnsweredToAScoreAndBackStepsOutOfIt() {
        var left = false
        compose.setContent { ElbeTixTheme(darkTheme = false) { SchoolTestsScreen(isHindi = false, onBack = { left = true }) } }
        compose.onNodeWithText("📐  Mathematics").performClick()
        compose.onNodeWithText("Class 11").performClick()
        compose.onNodeWithText("B.  {2,3}").performClick()
        compose.onNodeWithText("Next Question").performScrollTo().performClick()
        compose.onNodeWithText("Question 2 / 2").assertExists()
        compose.onNodeWithText("D.  1").performClick()
        compose.onNodeWithText("Finish").performScrollTo().performClick()
        compose.onNodeWithText("Your Score: 1 / 2").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Class 9").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        assertTrue(left)
    }

    @Test
    fun eachHubTileNavigatesToItsRoute() {
        val routes = mutableListOf<String>()
        var hub by mutableIntStateOf(0)
        compose.setContent {
            when (hub) {
                0 -> ItiHubScreen(onBack = {}, onNavigate = { routes += it })
                1 -> CivilServicesScreen(onBack = {}, onNavigate = { routes += it })
                else -> RailwayHubScreen(onBack = {}, onNavigate = { routes += it })
            }
        }
        listOf(
            listOf("ITI Admissions", "NCVT Results", "Apprentice Jobs", "Trade Notes"),
            listOf("Syllabus Tracker", "Mains Evaluator", "Previous Year Qs", "Civil Services Jobs"),
            listOf("Railway Vacancies", "Syllabus", "Trade Notes")
        ).forEachIndexed { index, tiles ->
            hub = index
            tiles.forEach { compose.onNodeWithText(it).performClick() }
        }
        assertEquals(
            listOf(
                "admissions_list", "board_results", "job_list/Apprentice", "note_list/ITI",
                "syllabus_tracker", "ai_evaluator", "pyqs", "job_list/Civil Services",
                "job_list/Railway", "syllabus_tracker", "note_list/Railway"
            ),
            routes
        )
    }
}
