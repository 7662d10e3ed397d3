/*
 * Downloads the PDF named by the navigation arguments into a temporary file in the cache
 * directory, and shows each page as an image in a lazy list. produceState copies the file and
 * opens a PdfRenderer on the IO dispatcher, and exposes Loading, Success or Error. The renderer
 * and file stay open while the screen is composed. awaitDispose closes the renderer and deletes
 * the file when the screen leaves or the url changes. PdfPage renders pages one at a time under a
 * lock on that shared renderer.
 */
package com.elbetix.ui.screens

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.viewmodel.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/** Downloads the PDF of the route's url argument and shows its pages, under the title argument. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PdfReaderScreen(isHindi: Boolean, navController: NavHostController) {
    // The arguments come from whatever entry is current at first composition, and remember keeps
    // them afterwards.
    val arguments = remember { navController.currentBackStackEntry?.arguments }
    // A missing url becomes an empty string. URL("") then throws MalformedURLException, which ends
    // up as an Error.
    val url = arguments?.getString("url").orEmpty()
    val title = arguments?.getString("title").orEmpty()
    val context = LocalContext.current
    // Keyed on url. A new url cancels this producer, runs its awaitDispose, and starts a new
    // download.
    val state by produceState<UiState<PdfRenderer>>(UiState.Loading, url) {
        // Created before the try block, so awaitDispose can delete it whether the download
        // succeeds or fails.
        val file = File.createTempFile("note", ".pdf", context.cacheDir)
        // value is set once, to either Success or Error, and the producer then waits in
        // awaitDispose.
        value = try {
            UiState.Success(withContext(Dispatchers.IO) {
                // The nested use calls close both streams, even when the copy fails partway.
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                // The renderer takes ownership of the descriptor, and closing the renderer also
                // closes it.
                PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
            })
        } catch (e: Exception) {
            // Any failure becomes an Error: network errors, a malformed url, or a file that is not
            // a PDF. The fixed text is used when the exception has no message.
            UiState.Error(e.message ?: "Failed to open the PDF")
        }
        // Suspends until the producer leaves composition. The renderer is closed before the file
        // is deleted.
        awaitDispose {
            (value as? UiState.Success)?.data?.close()
            file.delete()
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = { BackButtonContent { navController.popBackStack() }() }
            )
        }
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Copying the delegated state into a local lets the when branches smart-cast it.
            when (val current = state) {
                is UiState.Success -> {
                    val renderer = current.data
                    item { Text(getTxt("${renderer.pageCount} pages", "${renderer.pageCount} पृष्ठ", isHindi), color = MaterialTheme.colorScheme.primary) }
                    // One lazy item per page, so a page is rendered only when its item is
                    // composed.
                    items(renderer.pageCount) { index -> PdfPage(renderer, index) }
                }
                is UiState.Error -> item { Text(getTxt("Could not open the PDF: ", "PDF नहीं खुल सका: ", isHindi) + current.message, color = MaterialTheme.colorScheme.error) }
                else -> item { CircularProgressIndicator() }
            }
        }
    }
}

/** One page, drawn at twice its size in points on a white bitmap when it first shows. */
@Composable
private fun PdfPage(renderer: PdfRenderer, index: Int) {
    // Keyed on renderer and index, so a page is rendered once while its item stays composed.
    // Scrolling it out and back renders it again.
    val bitmap = remember(renderer, index) {
        // PdfRenderer allows only one open page at a time. The lock, together with use closing
        // each page, keeps renders from overlapping.
        synchronized(renderer) {
            renderer.openPage(index).use { page ->
                Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888).also {
                    // render draws only what the page contains onto the bitmap, so the white fill
                    // supplies the paper background.
                    it.eraseColor(android.graphics.Color.WHITE)
                    // A null clip and a null transform render the whole page scaled to fill the
                    // bitmap.
                    page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        }
    }
    // The image fills the width, and its height follows the bitmap's aspect ratio.
    Image(bitmap.asImageBitmap(), contentDescription = "Page ${index + 1}", modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
}
