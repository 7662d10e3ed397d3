/*
 * A back icon button that stops any text-to-speech in progress before running the onBack callback.
 * It is drawn by calling the instance like a function inside a top bar.
 */
package com.elbetix.ui.screens

import android.speech.tts.TextToSpeech
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class BackButton(
    private val onBack: () -> Unit,
    private val tts: MutableState<TextToSpeech?>
) {
    @Composable
    operator fun invoke() {
        // Speech is stopped first so it does not keep playing after onBack runs. A null engine is
        // skipped by the safe call.
        IconButton(onClick = {
            tts.value?.stop()
            onBack()
        }) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}
