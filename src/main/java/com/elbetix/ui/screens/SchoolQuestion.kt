/*
 * Immutable value holding a question, its two option lists and its explanations, each in two
 * language variants, plus an integer correctIndex.
 */
package com.elbetix.ui.screens

data class SchoolQuestion(
    val questionEn: String, val questionHi: String,
    val optionsEn: List<String>, val optionsHi: List<String>,
    val correctIndex: Int, val explanationEn: String, val explanationHi: String
)
