/*
 * Quiz loading state: idle, loading, loaded questions, or an error message.
 */
package com.elbetix.ui.viewmodel

sealed class QuizState {
    object Idle: QuizState()
    object Loading: QuizState()
    data class Success(val questions: List<QuizQuestion>): QuizState()
    data class Error(val message: String): QuizState()
}
