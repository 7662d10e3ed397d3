/*
 * Holds one question record whose question, options and explanation each come as En and Hi pairs,
 * alongside exam, year, tags and difficulty values.
 */
package com.elbetix.data.model

data class PyqItem(
    val id: String,
    val topicId: String,
    val questionEn: String,
    val questionHi: String,
    val optionsEn: List<String>,
    val optionsHi: List<String>,
    val correctAnswerIndex: Int,
    val explanationEn: String,
    val explanationHi: String,
    val exam: String,
    val year: Int,
    val tags: List<String>,
    val difficulty: String
)
