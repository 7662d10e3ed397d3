/*
 * Shows a two-tab Compose screen: one tab merges several picked PDFs into one file, and the other
 * copies a single page of a picked PDF into a new file. The picker launchers write the chosen URIs
 * into remembered state. Each action button checks that state, sets a busy flag and launches a
 * coroutine that calls mergePdfs or splitPdf, then clears the busy flag and the inputs. Those
 * functions do the PdfBox work on the Default dispatcher and write into the folder given by
 * pdfOutputDir. They catch and report exceptions themselves with Toasts posted on the main
 * dispatcher.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onBack runs only from the top bar's back icon. All screen state is held with remember, so it
 * survives recomposition but is rebuilt if the composable leaves composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PdfToolsScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // The merge and split jobs run in this composition-bound scope and write their results back
    // into the state below when they finish.
    val scope = rememberCoroutineScope()

    // 0 shows the merge tab; any other value shows the split tab, because of the if/else below.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    
    // Merge State
    var mergeUris by remember { mutableStateOf<List<Uri>>(emptyList()) }
    // While true, this disables the merge button and replaces its label with a spinner.
    var isMerging by remember { mutableStateOf(false) }

    // Split State
    var splitUri by remember { mutableStateOf<Uri?>(null) }
    // This is kept as raw text and parsed only when the button is clicked, so partial or
    // non-numeric input is allowed while typing.
    var pageToExtract by remember { mutableStateOf("") }
    // This plays the same role for the extract button that isMerging plays for the merge button.
    var isSplitting by remember { mutableStateOf(false) }

    // Document Pickers
    val pickMultipleFiles = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        mergeUris = uris
    }

    // A cancelled pick gives null here, which clears the split selection and resets the button
    // label. In the same way, the multi-file picker above gives an empty list on cancel, which
    // clears the merge selection.
    val pickSingleFile = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri ->
        splitUri = uri
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("PDF Tools", color = Color.White) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    titleContentColor = Color.White,
                    navigationIconContentColor = Color.White
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The selected tab is read from selectedTabIndex, and each Tab's onClick writes it, so
            // switching tabs keeps both tabs' state.
            TabRow(
                selectedTabIndex = selectedTabIndex,
                containerColor = Color.White.copy(alpha = 0.05f),
                contentColor = Color.White
            ) {
                Tab(
                    selected = selectedTabIndex == 0,
                    onClick = { selectedTabIndex = 0 },
                    text = { Text("Merge PDFs") }
                )
                Tab(
                    selected = selectedTabIndex == 1,
                    onClick = { selectedTabIndex = 1 },
                    text = { Text("Split PDF") }
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Both branches stay inside the same Column. Only the controls of the current tab are
            // composed.
            if (selectedTabIndex == 0) {
                Button(
                    onClick = { pickMultipleFiles.launch("application/pdf") },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.1f))
                ) {
                    Icon(Icons.Default.Add, "Add")
                    Spacer(Modifier.width(8.dp))
                    Text("Pick PDFs to Merge")
                }

                // With the weighted card here, or the weighted spacer in the else branch, the
                // merge button stays pinned to the bottom whether or not files are picked.
                if (mergeUris.isNotEmpty()) {
                    Spacer(Modifier.height(16.dp))
                    Text("Selected Files (${mergeUris.size}):", color = Color.White, fontWeight = FontWeight.Bold)
                    // Simple list of picked uris
                    Card(
                        modifier = Modifier.weight(1f).padding(vertical = 8.dp).fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.05f))
                    ) {
                        LazyColumn(modifier = Modifier.padding(8.dp)) {
                            // Each row shows the last segment of the URI path, which need not be
                            // the file's display name. The text falls back to "PDF File" when the
                            // path is null.
                            items(mergeUris) { uri ->
                                Text(
                                    text = uri.path?.substringAfterLast("/") ?: "PDF File",
                                    color = Color.LightGray,
                                    style = MaterialTheme.typography.bodySmall,
                                    modifier = Modifier.padding(4.dp)
                                )
                            }
                        }
                    }
                } else {
                    Spacer(Modifier.weight(1f))
                }

                // The button is enabled for one file or more. A single-file selection therefore
                // reaches the toast below instead of being blocked by the enabled check.
                Button(
                    onClick = {
                        if (mergeUris.size < 2) {
                            // This case is reached only with exactly one file, because an empty
                            // list disables the button.
                            Toast.makeText(context, "Select at least 2 files to merge", Toast.LENGTH_SHORT).show()
                            return@Button
                        }
                        isMerging = true
                        scope.launch {
                            // mergePdfs catches its own exceptions. The flag reset and the
                            // clearing of the selection follow a failed merge as well, so the user
                            // must pick the files again.
                            mergePdfs(context, mergeUris)
                            isMerging = false
                            mergeUris = emptyList()
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    enabled = !isMerging && mergeUris.isNotEmpty(),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Cyan)
                ) {
                    // The spinner replaces the label for as long as isMerging is true.
                    if (isMerging) CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
                    else Text("MERGE FILES", fontWeight = FontWeight.Bold, color = Color.Black)
                }

            } else {
                Button(
                    onClick = { pickSingleFile.launch("application/pdf") },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.1f))
                ) {
                    Icon(Icons.Default.Add, "Add")
                    Spacer(Modifier.width(8.dp))
                    // Only the presence of a selection is shown, not which file was picked.
                    Text(if (splitUri != null) "PDF Selected" else "Pick Single PDF")
                }

                Spacer(Modifier.height(16.dp))

                OutlinedTextField(
                    value = pageToExtract,
                    onValueChange = { pageToExtract = it },
                    label = { Text("Page Number to Extract (e.g. 3)") },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        cursorColor = Color.Cyan
                    )
                )

                // This spacer takes the free height so the extract button sits at the bottom.
                Spacer(Modifier.weight(1f))

                // The button is disabled only while a split runs, so a missing file and a bad page
                // number are both caught in onClick.
                Button(
                    onClick = {
                        if (splitUri == null) {
                            Toast.makeText(context, "Pick a PDF first", Toast.LENGTH_SHORT).show()
                            return@Button
                        }
                        val pageNum = pageToExtract.toIntOrNull()
                        if (pageNum == null || pageNum <= 0) {
                            Toast.makeText(context, "Enter a valid page number", Toast.LENGTH_SHORT).show()
                            return@Button
                        }
                        isSplitting = true
                        scope.launch {
                            // splitPdf shows its own result or error Toast, including the
                            // out-of-range case. The file and page are cleared after every one of
                            // those outcomes.
                            splitPdf(context, splitUri!!, pageNum)
                            isSplitting = false
                            splitUri = null
                            pageToExtract = ""
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    enabled = !isSplitting,
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Cyan)
                ) {
                    if (isSplitting) CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
                    else Text("EXTRACT PAGE", fontWeight = FontWeight.Bold, color = Color.Black)
                }
            }
        }
    }
}

/**
 * The folder the PDF tools write to: the app's own external Downloads directory, or the public
 * Downloads directory when that returns null.
 */
internal fun pdfOutputDir(context: Context): File =
    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

/**
 * The PdfBox work runs on the Default dispatcher. Each Toast hops to Main, because Toasts are
 * shown from the main thread here.
 */
internal suspend fun mergePdfs(context: Context, uris: List<Uri>) = withContext(Dispatchers.Default) {
    // Every stream that is opened is collected here, so the finally block can close all of them on
    // both success and failure.
    val inputStreams = mutableListOf<InputStream>()
    try {
        val merger = PDFMergerUtility()
        // The millisecond timestamp gives each merge its own name, in the form
        // Merged_Document_<millis>.pdf.
        val fileName = "Merged_Document_${System.currentTimeMillis()}.pdf"
        val outFile = File(pdfOutputDir(context), fileName)
        
        // The merger writes straight to this path when mergeDocuments runs. No separate save step
        // is needed.
        merger.destinationFileName = outFile.absolutePath

        // Sources are added in list order, so the merged pages follow the order of the picked
        // files. A URI whose stream is null is skipped. The merger reads the streams but leaves
        // them open; the finally below closes them.
        uris.forEach { uri ->
            context.contentResolver.openInputStream(uri)?.let { inputStream ->
                inputStreams += inputStream
                merger.addSource(inputStream)
            }
        }

        // Passing null keeps PdfBox's default memory setting. Any exception from reading the
        // sources or writing the file falls into the catch below.
        merger.mergeDocuments(null)
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Merged file saved to:\n${outFile.absolutePath}", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        // The stack trace goes to the log, and the user sees only the localized message.
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Merge failed: ${e.localizedMessage}", Toast.LENGTH_LONG).show()
        }
    } finally {
        // The streams are closed in the order they were opened.
        inputStreams.forEach { it.close() }
    }
}

/**
 * pageNumber is 1-based, as typed in the UI. The function returns silently, with no Toast, when
 * the resolver gives no stream for the URI.
 */
internal suspend fun splitPdf(context: Context, uri: Uri, pageNumber: Int) = withContext(Dispatchers.Default) {
    var document: PDDocument? = null
    var outDoc: PDDocument? = null
    try {
        // load copies the whole stream, so it is closed right after.
        document = context.contentResolver.openInputStream(uri)?.use { PDDocument.load(it) } ?: return@withContext

        // For example, page 3 becomes index 2. Valid indices run from 0 to numberOfPages - 1, so
        // page 5 of a 4-page file fails this check.
        val pageIndex = pageNumber - 1
        if (pageIndex < 0 || pageIndex >= document.numberOfPages) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "Page out of range! Doc has ${document.numberOfPages} pages.", Toast.LENGTH_LONG).show()
            }
            // Returning here still runs the finally block, which closes the loaded document.
            return@withContext
        }

        // A new, empty document receives only the chosen page.
        outDoc = PDDocument()
        val targetPage = document.getPage(pageIndex)
        // The page object comes from the source document, which is why the source stays open until
        // after the save. Both documents are closed only in the finally block.
        outDoc.addPage(targetPage)

        // For example, page 3 gives Split_Page_3_<millis>.pdf.
        val fileName = "Split_Page_${pageNumber}_${System.currentTimeMillis()}.pdf"
        val outFile = File(pdfOutputDir(context), fileName)
        
        // use closes the file stream even if save throws, and that exception still reaches the
        // catch block.
        FileOutputStream(outFile).use {
            outDoc.save(it)
        }

        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Page $pageNumber extracted to:\n${outFile.absolutePath}", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Split failed: ${e.localizedMessage}", Toast.LENGTH_LONG).show()
        }
    } finally {
        // These run on every exit path, including the early out-of-range return. A null document,
        // left when the stream was null or load threw, is skipped.
        document?.close()
        outDoc?.close()
    }
}
