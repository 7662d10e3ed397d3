/*
 * Builds the OMR answer list: a header item, then one row per question, each reading and writing
 * its chosen option in a shared map keyed by question index.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

private class OmrLazyListContent(
    private val totalQuestions: Int,
    private val isHindi: Boolean,
    private val selectedAnswers: SnapshotStateMap<Int, Int>,
    private val haptic: HapticFeedback
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            OmrHeaderItem(isHindi = isHindi)
        }
        // Indices run 0 to totalQuestions minus 1; an absent entry means unanswered, and each pick
        // vibrates, then replaces that entry.
        lazyColumn.items(totalQuestions) { qIndex ->
            OmrQuestionRow(
                qIndex = qIndex,
                selectedOption = selectedAnswers[qIndex],
                onSelectAnswer = { opt ->
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    selectedAnswers[qIndex] = opt
                }
            )
        }
    }
}
