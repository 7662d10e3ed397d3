package com.elbetix.ui.screens

/**
 * correctIndex is zero-based and shared by optionsEn and optionsHi.
 */
data class MockQuestion(
    val questionEn: String,
    val questionHi: String,
    val optionsEn: List<String>,
    val optionsHi: List<String>,
    val correctIndex: Int,
    val explanationEn: String,
    val explanationHi: String
)
