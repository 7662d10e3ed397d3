/*
 * Copies utterance progress into the shared isSpeaking state: true when speech starts, false when
 * it finishes or errors, for any utterance id.
 */
package com.elbetix.ui.screens

import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.MutableState

class TtsProgressListener(private val isSpeaking: MutableState<Boolean>) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) { isSpeaking.value = true }
    override fun onDone(utteranceId: String?) { isSpeaking.value = false }
    override fun onError(utteranceId: String?) { isSpeaking.value = false }
}
