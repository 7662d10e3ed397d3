/*
 * Holds one bilingual multiple-choice question with its options and explanation.
 */
package com.elbetix.data.model

/**
 * Every field has a default, so correctAnswer is 0 unless set.
 */
data class CurrentAffairsMcq(
    val question: BilingualText = BilingualText(),
    val options: BilingualList = BilingualList(),
    val correctAnswer: Int = 0,
    val explanation: BilingualText = BilingualText()
)
