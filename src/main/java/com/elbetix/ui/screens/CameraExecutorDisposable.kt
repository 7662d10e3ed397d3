package com.elbetix.ui.screens

import androidx.compose.runtime.DisposableEffectResult

import java.util.concurrent.ExecutorService

// Shuts down the camera executor on dispose
class CameraExecutorDisposable(
    private val executor: ExecutorService
) : DisposableEffectResult {
    override fun dispose() {
        // shutdown lets queued tasks finish but accepts no new ones after the effect leaves
        // composition.
        executor.shutdown()
    }
}
