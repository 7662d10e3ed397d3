package com.elbetix.ui.viewmodel

/**
 * Reordering options changes which answer correctAnswer points to.
 */
data class QuizQuestion(
    val question: String,
    val options: List<String>,
    val correctAnswer: Int  // Index Of Correct Option
)
