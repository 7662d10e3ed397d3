/*
 * Stops any speech, then releases the TextToSpeech engine when the owning effect is disposed.
 */
package com.elbetix.ui.screens

import android.speech.tts.TextToSpeech
import androidx.compose.runtime.DisposableEffectResult

class TtsDisposable(private val ttsInstance: TextToSpeech) : DisposableEffectResult {
    override fun dispose() {
        ttsInstance.stop()
        ttsInstance.shutdown()
    }
}
