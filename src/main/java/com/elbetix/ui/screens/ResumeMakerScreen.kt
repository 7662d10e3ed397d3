/*
 * Collects resume text in an eight-field form and writes it out as an A4 PDF with pdfbox.
 * ResumeMakerScreen keeps one string per field in a snapshot list indexed like resumeFields, so
 * both lists must keep the same length and order. The create button checks the name, sets a saving
 * flag that disables the button, then runs writeResumePdf on the IO dispatcher and reports the
 * saved path or the error in a toast. writeResumePdf keeps one open content stream and a y cursor,
 * shared by two local helpers that move down the page and roll over to a new one.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.ui.theme.EmeraldNeon
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDFont
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The form's fields; the first is the name, the next three make the contact line. */
private val resumeFields = listOf("Full Name", "Email", "Phone", "Address", "Career Objective", "Education", "Skills", "Experience")

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResumeMakerScreen(onBackClick: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Seeded with one empty string per field, so values[i] exists for each index of resumeFields.
    val values = remember { mutableStateListOf(*Array(resumeFields.size) { "" }) }
    var isSaving by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Resume Maker", fontWeight = FontWeight.Bold) },
                navigationIcon = { BackButtonContent(onBackClick)() }
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // singleLine for indexes under 4 keeps name, email, phone and address on one line. The
            // later fields may hold several lines, which the PDF writer splits.
            itemsIndexed(resumeFields) { index, label ->
                OutlinedTextField(
                    value = values[index],
                    onValueChange = { values[index] = it },
                    label = { Text(label) },
                    singleLine = index < 4,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            item {
                Button(
                    onClick = {
                        if (values[0].isBlank()) {
                            // The name is the PDF heading, so a blank name stops here before the
                            // saving flag is set.
                            Toast.makeText(context, "Enter your name", Toast.LENGTH_SHORT).show()
                            return@Button
                        }
                        isSaving = true
                        scope.launch(Dispatchers.Main) {
                            try {
                                // Values are trimmed and paired with their labels in order, giving
                                // pairs such as ("Skills", text) that writeResumePdf reads by
                                // position.
                                val file = writeResumePdf(context, resumeFields.zip(values.map { it.trim() }))
                                Toast.makeText(context, "Resume saved to:\n${file.absolutePath}", Toast.LENGTH_LONG).show()
                            } catch (e: Exception) {
                                // Any exception from writing ends up here as a toast, including a
                                // character the standard Type 1 fonts cannot encode.
                                Toast.makeText(context, "Resume failed: ${e.localizedMessage}", Toast.LENGTH_LONG).show()
                            }
                            // Reset on both paths, so the button returns even after a failure.
                            isSaving = false
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    enabled = !isSaving,
                    colors = ButtonDefaults.buttonColors(containerColor = EmeraldNeon)
                ) {
                    // The spinner replaces the label while saving; the button is disabled for that
                    // time.
                    if (isSaving) CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
                    else Text("CREATE RESUME PDF", fontWeight = FontWeight.Bold, color = Color.Black)
                }
            }
        }
    }
}

/**
 * Writes the filled fields as an A4 resume into the PDF tools' folder: the name as the heading, the
 * contact line under it, then one headed section per other field. Long lines wrap at 90 characters
 * and a new page starts near the bottom. The standard fonts take Latin text only.
 */
private suspend fun writeResumePdf(context: Context, fields: List<Pair<String, String>>): File = withContext(Dispatchers.IO) {
    // use closes the document after it is saved, or when an exception is thrown.
    PDDocument().use { doc ->
        lateinit var stream: PDPageContentStream
        // y is the baseline of the next line, in PDF points measured up from the bottom edge.
        var y = 0f
        fun newPage() {
            val page = PDPage(PDRectangle.A4)
            doc.addPage(page)
            // stream now points at the new page. Any earlier stream must already be closed, and
            // line does that before calling here.
            stream = PDPageContentStream(doc, page)
            // A4 is about 842 points tall, so the first line sits near 782.
            y = page.mediaBox.height - 60f
        }
        fun line(text: String, font: PDFont, size: Float) {
            // Below 50 points the page is full. The old stream is closed before newPage replaces
            // it.
            if (y < 50f) { stream.close(); newPage() }
            stream.beginText()
            stream.setFont(font, size)
            stream.newLineAtOffset(50f, y)
            stream.showText(text)
            stream.endText()
            // Each line steps down by its size plus 6. A 22-point heading moves y by 28, and body
            // text moves it by 17.
            y -= size + 6f
        }
        newPage()
        // The name comes first; the screen has already checked that it is not blank.
        line(fields[0].second, PDType1Font.HELVETICA_BOLD, 22f)
        // Email, phone and address are joined by a bar, skipping empty ones. With only a phone
        // given the line is just that number, and with none of them an empty line is still
        // written.
        line(fields.subList(1, 4).map { it.second }.filter { it.isNotEmpty() }.joinToString("  |  "), PDType1Font.HELVETICA, 11f)
        // Only fields from the fifth one on that hold text get a section. The extra 10 points of
        // gap set each heading apart.
        fields.drop(4).filter { it.second.isNotEmpty() }.forEach { (heading, text) ->
            y -= 10f
            line(heading, PDType1Font.HELVETICA_BOLD, 14f)
            // Each input line is cut into pieces of 90 characters, so a 200-character line becomes
            // 90, 90 and 20. An empty line yields no pieces and is dropped.
            text.lines().flatMap { it.chunked(90) }.forEach { line(it, PDType1Font.HELVETICA, 11f) }
        }
        // Closes the last page's stream; earlier streams were closed in line.
        stream.close()
        // The millisecond timestamp gives each save a new name instead of replacing the previous
        // file. The folder comes from pdfOutputDir.
        File(pdfOutputDir(context), "Resume_${System.currentTimeMillis()}.pdf").also { doc.save(it) }
    }
}
