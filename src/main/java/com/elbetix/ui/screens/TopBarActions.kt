/*
 * A top-bar read-aloud toggle that appears only once uiState is Success. A tap either stops speech
 * or speaks the job's title, short info and eligibility. The shared isSpeaking state decides which
 * of the two happens and picks the speaker icon. TtsProgressListener also writes isSpeaking, so it
 * returns to false when an utterance finishes or fails.
 */
package com.elbetix.ui.screens

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.elbetix.data.model.JobDetail
import com.elbetix.ui.viewmodel.UiState

class TopBarActions(
    private val uiState: UiState<JobDetail>,
    private val tts: MutableState<TextToSpeech?>,
    private val isSpeaking: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        if (uiState is UiState.Success) {
            IconButton(onClick = {
                if (tts.value != null) {
                    if (isSpeaking.value) {
                        tts.value?.stop()
                        isSpeaking.value = false
                    } else {
                        val job = uiState.data
                        val speechText= "${job.title.orEmpty()}. " +
                                "Short Information: ${job.shortInfo.orEmpty()}. " +
                                "Eligibility details: ${job.eligibility.orEmpty()}."

                        val params = Bundle().apply {
                            putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "job_detail")
                        }
                        // QUEUE_FLUSH drops anything already queued. The "job_detail" id is passed
                        // both in the Bundle and as the utteranceId argument.
                        tts.value?.speak(
                            speechText,
                            TextToSpeech.QUEUE_FLUSH,
                            params,
                            "job_detail"
                        )
                        // Set at once instead of waiting for onStart, so the icon flips on the tap
                        // itself.
                        isSpeaking.value = true
                    }
                }
            }) {
                Icon(
                    imageVector = if (isSpeaking.value) Icons.Default.VolumeOff else Icons.Default.VolumeUp,
                    contentDescription = "Read Details",
                    tint = MaterialTheme.colorScheme.onBackground
                )
            }
        }
    }
}
