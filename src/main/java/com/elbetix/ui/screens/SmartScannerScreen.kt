/*
 * Lets the user take a photo with the in-app camera or pick a file through the system picker, then
 * previews the result. SmartScannerScreen switches between two views on showCamera: while it is
 * true the camera fills the screen, otherwise the buttons and the last document show. The capture
 * handler and the picker both write the same documentUri, so the newer result replaces the older
 * one. ScannedDocument uses the MIME type, or the URI text when there is none, to choose between
 * two previews: the first PDF page rendered with pdfbox off the main thread, or the URI passed to
 * Coil as an image.
 */
package com.elbetix.ui.screens

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elbetix.ui.theme.EmeraldNeon
import com.elbetix.ui.theme.sapphireBlue
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun SmartScannerScreen(onBackClick: () -> Unit) {
    // The camera view replaces the rest of the screen only while this is true; the permission
    // action and the stop button change it.
    val showCamera = remember { mutableStateOf(false) }
    // The photo taken or the document opened last; either is shown below the buttons.
    val documentUri = remember { mutableStateOf<Uri?>(null) }
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    // A cancelled pick gives null and leaves the current document in place.
    val openDocument = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) documentUri.value = uri
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = SmartScannerScreenComposables.Title,
                navigationIcon = { IconButton(onClick = CameraOrBackAction(onBackClick, showCamera), content = SmartScannerScreenComposables.BackIcon) }
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        if (showCamera.value) {
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // The capture handler gets the same documentUri and showCamera states that the
                // screen reads.
                CameraCaptureView(CapturedUriHandler(documentUri, showCamera), "scan")
                Button(onClick = { showCamera.value = false }, modifier = Modifier.align(Alignment.TopEnd).padding(16.dp), content = stopCameraLabel)
            }
            // Returning here skips the buttons and the preview while the camera is up.
            return@Scaffold
        }
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The permission state and showCamera both go to CameraPermissionAction.
            Button(
                onClick = CameraPermissionAction(cameraPermissionState, showCamera),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = EmeraldNeon),
                content = SmartScannerScreenComposables.StartScanningLabel
            )
            OutlinedButton(
                onClick = PickFileAction(openDocument),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.outlinedButtonColors(containerColor = sapphireBlue),
                content = SmartScannerScreenComposables.OpenDocumentLabel
            )
            // The preview appears only once a photo or a file has been chosen.
            documentUri.value?.let { ScannedDocument(it) }
        }
    }
}

/** Shows the first page of a PDF, rendered with pdfbox, or any other file as an image. */
@Composable
private fun ScannedDocument(uri: Uri) {
    val context = LocalContext.current
    // A type such as application/pdf ends in pdf. With no type the URI itself is tested, so a path
    // ending in .pdf counts too.
    val isPdf = (context.contentResolver.getType(uri) ?: uri.toString()).endsWith("pdf", ignoreCase = true)
    // Shows the text after the last slash of the URI's last segment, or "Document" when there is
    // no segment.
    Text(uri.lastPathSegment?.substringAfterLast('/') ?: "Document", style = MaterialTheme.typography.titleSmall)
    if (!isPdf) {
        AsyncImage(model = uri, contentDescription = "Scanned document", modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        return
    }
    // Keyed on uri, so a new document drops the old bitmap instead of showing it while the next
    // one renders.
    var page by remember(uri) { mutableStateOf<Bitmap?>(null) }
    // Restarts for each new uri, and the coroutine is cancelled if the preview leaves composition.
    LaunchedEffect(uri) {
        page = withContext(Dispatchers.IO) {
            // Any failure to open, load or render gives null, and so does a null stream; either
            // way nothing is drawn. The stream is closed once load returns, the document after
            // rendering, and page index 0 is the first page.
            runCatching { context.contentResolver.openInputStream(uri)?.use { PDDocument.load(it) }?.use { PDFRenderer(it).renderImage(0) } }.getOrNull()
        }
    }
    // Nothing is drawn until rendering finishes.
    page?.let { Image(it.asImageBitmap(), contentDescription = "Scanned document", modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth) }
}
