/*
 * Robolectric tests of the tools reached from Home: syllabus tracker, OMR simulator, PDF merge and
 * split, resume maker, eligibility checker, card cropper and scanner. PDF tests share one path:
 * pdf() writes input files whose page widths mark each page, pick() answers the file picker the
 * screen opened, savedFile() waits for the toast that reports the output path, and pageWidths()
 * reads the output back. A test can then tell from the widths alone which input pages were kept,
 * and in what order. pick() must only be called after a click that started a picker.
 */
package com.elbetix

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.elbetix.ui.screens.EligibilityCheckerScreen
import com.elbetix.ui.theme.ElbeTixTheme
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The tool buttons sit in a list that can run past the screen, so each one is scrolled to
     * before it is clicked.
     */
    private fun openKioskTool(button: String) {
        compose.openHomeTile("Kiosk Services")
        compose.onNodeWithText(button).performScrollTo().performClick()
    }

    /** Answers the picker the screen just started with [uris], as the system would. */
    private fun pick(vararg uris: Uri) {
        // Running pending work first makes sure the click that launches the picker has happened
        // and been recorded.
        compose.waitForIdle()
        val shadow = shadowOf(compose.activity)
        // The first uri is also set as data, so a screen that reads only data still gets a file.
        val result = Intent().setData(uris[0])
        // clipData starts with the first uri, and the rest are added in order; two uris give two
        // items.
        result.clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        // This needs a pending started activity; without one there is no intent to answer.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
        compose.waitForIdle()
    }

    /** Waits for the toast that starts with [prefix] and returns the saved file it names. */
    private fun savedFile(prefix: String): File {
        // waitForIdle runs the main looper, where the work posts its toast.
        runCatching { compose.waitUntil(15_000) { compose.waitForIdle(); ShadowToast.getTextOfLatestToast()?.startsWith(prefix) == true } }
        // The timeout above is swallowed, so this assert reports the actual last toast text when
        // the expected one never came.
        val toast = ShadowToast.getTextOfLatestToast()
        assertTrue(toast, toast?.startsWith(prefix) == true)
        // The path follows the first line break, e.g. "Merged file saved to:\n/x/y.pdf" gives
        // /x/y.pdf.
        return File(toast.substringAfter("\n"))
    }

    /** A PDF with one page per width given, so pages can be told apart. */
    private fun pdf(name: String, vararg widths: Float): Uri {
        val file = File(compose.activity.cacheDir, name)
        // Each page is 842 pt high (the A4 height), and its width is the next value given.
        PDDocument().use { doc -> widths.forEach { doc.addPage(PDPage(PDRectangle(it, 842f))) }; doc.save(file) }
        return Uri.fromFile(file)
    }

    /**
     * The widths come back in page order, so [100, 200] means the 100-wide page came first.
     */
    private fun pageWidths(file: File) = PDDocument.load(file).use { doc -> doc.pages.map { it.mediaBox.width } }

    @Test
    fun syllabusTickSurvivesLeavingAndReopening() {
        compose.openHomeTile("Syllabus")
        compose.onNodeWithText("Syllabus Tracker").assertExists()
        // The first box is the first topic's, "History of Rajasthan".
        compose.onAllNodes(isToggleable())[0].performClick()
        // Index 0 is taken again after the click to check that the same box is now on.
        compose.onAllNodes(isToggleable())[0].assertIsOn()
        compose.onNodeWithText("1 / 13 topics completed").assertExists()
        // Leaving and reopening rebuilds the screen, so the tick must come from stored state.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.openHomeTile("Syllabus")
        compose.onAllNodes(isToggleable())[0].assertIsOn()
        compose.onNodeWithText("1 / 13 topics completed").assertExists()
    }

    @Test
    fun omrSheetScoresTwoPerRightAnswerLessPointSixSixPerWrongOne() {
        openKioskTool("Open OMR Simulator")
        // The key is (i * 3 + 1) % 4: question 1 is B, question 2 is A.
        compose.onAllNodesWithText("B")[0].performClick()
        // The second B is question 2's option; its key is A, so this answer is wrong.
        compose.onAllNodesWithText("B")[1].performClick()
        compose.onNodeWithText("Submit Exam & Check Score").performClick()
        compose.onNodeWithText("Total Attempted: 2 / 50").assertExists()
        compose.onNodeWithText("Correct Answers: 1").assertExists()
        compose.onNodeWithText("Incorrect Answers: 1").assertExists()
        // One right answer gives 2, one wrong answer takes off 0.66: 2 − 0.66 = 1.34.
        compose.onNodeWithText("Final BSER Score: 1.34 / 100").assertExists()
    }

    @Test
    fun twoPdfsMergeInOrderAndSplitGivesThePageAsked() {
        compose.openHomeTile("PDF टूल्स")
        // Outputs are expected in the app's own Downloads folder.
        val outDir = compose.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        compose.onNodeWithText("Pick PDFs to Merge").performClick()
        pick(pdf("a.pdf", 100f), pdf("b.pdf", 200f))
        compose.onNodeWithText("Selected Files (2):").assertExists()
        compose.onNodeWithText("MERGE FILES").performClick()
        val merged = savedFile("Merged file saved to:")
        assertEquals(outDir, merged.parentFile)
        // a.pdf's page (100) comes before b.pdf's (200), so the merge keeps the order of picking.
        assertEquals(listOf(100f, 200f), pageWidths(merged))

        compose.onNodeWithText("Split PDF").performClick()
        compose.onNodeWithText("Pick Single PDF").performClick()
        // The merged file from above is the input to split.
        pick(Uri.fromFile(merged))
        // The page number entered counts from 1.
        compose.onNode(hasSetTextAction()).performTextInput("2")
        compose.onNodeWithText("EXTRACT PAGE").performClick()
        // Page 2 is 200 wide, so it is b.pdf's page and numbering does start at 1.
        assertEquals(listOf(200f), pageWidths(savedFile("Page 2 extracted to:")))
    }

    @Test
    fun resumePdfHoldsTheEnteredName() {
        compose.openHomeTile("Resume Maker")
        // Matching a set-text action plus the label picks the editable field and not some other
        // text.
        compose.onNode(hasSetTextAction() and hasText("Full Name")).performTextInput("Asha Meena")
        compose.onNode(hasSetTextAction() and hasText("Skills")).performScrollTo().performTextInput("Typing in Hindi and English")
        compose.onNodeWithText("CREATE RESUME PDF").performScrollTo().performClick()
        val resume = savedFile("Resume saved to:")
        assertEquals(compose.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), resume.parentFile)
        val text = PDDocument.load(resume).use { PDFTextStripper().getText(it) }
        // The name must be the first text of the PDF, and the skills must appear somewhere in it.
        assertTrue(text, text.startsWith("Asha Meena") && "Typing in Hindi and English" in text)
    }

    @Test
    fun eligibilityListsExamsForAgeAndQualificationAndNoneOutsideEveryRange() {
        // No menu of the app opens the checker; it takes the activity's content here.
        compose.runOnUiThread { compose.activity.setContent { ElbeTixTheme(darkTheme = false) { EligibilityCheckerScreen(onBackClick = {}) } } }
        compose.onNode(hasSetTextAction() and hasText("Your Age")).performTextInput("25")
        compose.onNodeWithText("10th Pass").performClick()
        compose.onNodeWithText("Graduate").performClick()
        compose.onNodeWithText("Check Eligibility").performClick()
        // 25 lies within 18–32, and Graduate is among the chosen qualifications.
        compose.onNodeWithText("SSC CGL (18-32 yrs, Graduate)").assertExists()
        // 25 is the upper end of 18–25, so both ends of the range count as eligible.
        compose.onNodeWithText("SSC MTS (18-25 yrs, 10th Pass)").assertExists()
        compose.onNodeWithText("SSC GD Constable", substring = true).assertDoesNotExist()

        // After typing, the field's text is "25", so it is found by that value and not by its
        // label.
        compose.onNode(hasSetTextAction() and hasText("25")).performTextClearance()
        compose.onNode(hasSetTextAction() and hasText("Your Age")).performTextInput("60")
        compose.onNodeWithText("Check Eligibility").performClick()
        // The test expects no range to include 60.
        compose.onNodeWithText("No exam matches this age and qualification.").assertExists()
        // With no "yrs" anywhere, no exam row is shown besides the message.
        compose.onNodeWithText("yrs", substring = true).assertDoesNotExist()
    }

    @Test
    fun cardCropperWritesTheCardAreaOfTheFirstPage() {
        openKioskTool("Open Card Cropper")
        compose.onNodeWithText("Crop e-Aadhaar PDF").performClick()
        // The input has two pages; the output must come from the first one only.
        pick(pdf("aadhaar.pdf", 595f, 595f))
        val card = savedFile("Card saved to:")
        PDDocument.load(card).use { doc ->
            assertEquals(1, doc.numberOfPages)
            val box = doc.getPage(0).mediaBox
            // The crop is 0.92 × 595 ≈ 547.4 wide and 0.26 × 842 ≈ 218.9 high, checked within 0.5
            // pt.
            assertEquals(595f * 0.92f, box.width, 0.5f)
            assertEquals(842f * 0.26f, box.height, 0.5f)
            // PDF y counts up from the bottom edge, so the card's box starts 0.04 × 842 ≈ 33.7 pt
            // above it.
            assertEquals(842f * 0.04f, box.lowerLeftY, 0.5f)
        }
    }

    @Test
    fun scannerShowsAPickedDocument() {
        openKioskTool("Open Scanner")
        compose.onNodeWithText("Smart Doc Scanner").assertExists()
        compose.onNodeWithText("Open Document").performClick()
        pick(pdf("notice.pdf", 595f))
        compose.onNodeWithText("notice.pdf").assertExists()
        // The picked file's name shows at once, but its image may take a while to appear, so the
        // test waits up to 10 s.
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Scanned document")).fetchSemanticsNodes().isNotEmpty() }
    }
}
