/*
 * Reports quiz progress as (current index + 1) / question count, so index 2 of 5 questions yields
 * 0.6.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

class QuizProgress(
    private val activeQuestions: List<SchoolQuestion>,
    private val questionIdxState: MutableState<Int>
) : () -> Float {
    override fun invoke(): Float {
        return (questionIdxState.value + 1).toFloat() / activeQuestions.size
    }
}
