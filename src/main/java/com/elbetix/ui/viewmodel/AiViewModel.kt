package com.elbetix.ui.viewmodel

import android.graphics.Bitmap
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbetix.data.network.AiClient
import kotlinx.coroutines.launch

data class ChatMessage(val text: String, val isUser: Boolean)

/** The AI chat and the answer sheet evaluation, both answered by AiClient.instance. */
class AiViewModel : ViewModel() {

    private val _messages = mutableStateListOf<ChatMessage>()
    val messages: List<ChatMessage> get() = _messages

    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> get() = _isLoading

    private val _chatError = mutableStateOf<String?>(null)
    val chatError: State<String?> get() = _chatError

    private val _evaluationState = mutableStateOf<UiState<String>>(UiState.Idle)
    val evaluationState: State<UiState<String>> get() = _evaluationState

    /** Adds the user's message, then the reply; a failure keeps the message and sets chatError. */
    fun sendMessage(text: String) {
        _messages.add(ChatMessage(text, isUser = true))
        _chatError.value = null
        _isLoading.value = true
        viewModelScope.launch {
            try {
                _messages.add(ChatMessage(AiClient.instance.reply(_messages.toList()), isUser = false))
            } catch (e: Exception) {
                _chatError.value = e.message ?: "The AI service could not be reached"
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun evaluateAnswer(bitmap: Bitmap) {
        _evaluationState.value = UiState.Loading
        viewModelScope.launch {
            _evaluationState.value = try {
                UiState.Success(AiClient.instance.evaluate(bitmap))
            } catch (e: Exception) {
                UiState.Error(e.message ?: "Evaluation failed")
            }
        }
    }

    fun resetState() {
        _evaluationState.value = UiState.Idle
    }
}
