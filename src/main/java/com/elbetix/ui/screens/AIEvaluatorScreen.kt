package com.elbetix.ui.screens

import android.Manifest
import android.net.Uri
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.GradientHeroBanner
import com.elbetix.ui.viewmodel.AiViewModel
import com.elbetix.ui.viewmodel.UiState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import java.io.File
import java.util.concurrent.Executors

/**
 * Photographs an answer sheet and has the AI service evaluate it. cameraView shows the camera and
 * hands each captured image's Uri to the handler it is given.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun AIEvaluatorScreen(
    onBackClick: () -> Unit,
    aiViewModel: AiViewModel = viewModel(),
    cameraView: @Composable (onImageCaptured: (Uri) -> Unit) -> Unit = { CameraCaptureView(it) }
) {
    val context = LocalContext.current
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    val showCamera = remember { mutableStateOf(false) }
    val capturedImageUri = remember { mutableStateOf<Uri?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("AI Answer Evaluator") },
                navigationIcon = { BackButtonContent(CameraOrBackAction(onBackClick, showCamera))() }
            )
        }
    ) { padding ->
        if (showCamera.value) {
            Box(modifier = Modifier.fillMaxSize().padding(padding)) { cameraView(CapturedUriHandler(capturedImageUri, showCamera)) }
            return@Scaffold
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            GradientHeroBanner("AI Answer Evaluator", "Photograph your answer sheet / उत्तर पुस्तिका की फोटो लें", Icons.Default.CameraAlt)
            if (capturedImageUri.value != null) {
                GlassmorphicCard(modifier = Modifier.fillMaxWidth().height(300.dp)) { CapturedImagePreview(capturedImageUri)() }
            }
            when (val state = aiViewModel.evaluationState.value) {
                is UiState.Loading -> CircularProgressIndicator()
                is UiState.Success -> {
                    GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
                        Text("AI Feedback", modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp), style = MaterialTheme.typography.titleMedium)
                        Text(state.data, modifier = Modifier.padding(16.dp))
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Button(onClick = ShareFeedbackAction(context, state.data)) { Text("Share") }
                        OutlinedButton(onClick = { ClearCapturedImageAction(capturedImageUri)(); ResetEvaluationAction(aiViewModel)() }) { Text("Retake") }
                    }
                }
                is UiState.Error -> {
                    Text(state.message, color = MaterialTheme.colorScheme.error)
                    Button(onClick = ResetEvaluationRetryAction(aiViewModel)) { Text("Try Again") }
                }
                else -> if (capturedImageUri.value == null) {
                    Button(onClick = CameraPermissionAction(cameraPermissionState, showCamera)) { Text("Open Camera") }
                } else {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Button(onClick = EvaluateCapturedImageAction(capturedImageUri, context, aiViewModel)) { Text("Evaluate") }
                        OutlinedButton(onClick = ClearCapturedImageAction(capturedImageUri)) { Text("Retake") }
                    }
                }
            }
        }
    }
}

/** The back camera's preview and a capture button; each photo is saved to the cache folder. */
@Composable
internal fun CameraCaptureView(onImageCaptured: (Uri) -> Unit, photoName: String = "answer_sheet") {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(Unit) { CameraExecutorDisposable(cameraExecutor) }
    val imageCapture = remember { ImageCapture.Builder().build() }
    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(modifier = Modifier.fillMaxSize(), factory = { viewContext ->
            PreviewView(viewContext).also { previewView ->
                val providerFuture = ProcessCameraProvider.getInstance(viewContext)
                providerFuture.addListener({
                    try {
                        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                        providerFuture.get().run {
                            unbindAll()
                            bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
                        }
                    } catch (e: Exception) {
                        Log.e("Camera", "Binding failed: " + e)
                    }
                }, ContextCompat.getMainExecutor(viewContext))
            }
        })
        Button(
            modifier = Modifier.align(Alignment.BottomCenter).padding(24.dp),
            onClick = {
                val photoFile = File(context.cacheDir, "${photoName}_${System.currentTimeMillis()}.jpg")
                imageCapture.takePicture(ImageCapture.OutputFileOptions.Builder(photoFile).build(), cameraExecutor, PhotoSaveCallback(photoFile, onImageCaptured, CameraErrorLogger()))
            }
        ) { Text("Capture") }
    }
}
