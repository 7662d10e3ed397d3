package com.elbetix.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetix.ui.components.GlassmorphicCard

/**
 * Builds LazyColumn content from shared MutableState holders, so card clicks write into them and
 * the next composition shows a different branch.
 */
class MockTestsScreenLazyColumn(
    private val activeQuestions: List<MockQuestion>,
    private val isHindi: Boolean,
    private val selectedExam: MutableState<MockExam?>,
    private val selectedLevel: MutableState<MockLevel?>,
    private val currentQuestionIdx: MutableState<Int>,
    private val selectedOptionIdx: MutableState<Int?>,
    private val score: MutableState<Int>,
    private val quizFinished: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        with(LazyColumn) {
            item { mockTestsHeader(isHindi) }
            // Screen state is picked by the first matching check: no exam, then no level, then no
            // questions, then finished, else the current question. The empty check must stay
            // before the question branch so indexing never runs on an empty list.
            if (selectedExam.value == null) {
                item { examListTitle(isHindi) }
                items(MockTestsData.exams) { exam ->
                    GlassmorphicCard(onClick = { onExamClick(exam, selectedExam) }) {
                        examCardContent(isHindi, exam)
                    }
                }
            } else if (selectedLevel.value == null) {
                item { examDetailHeader(isHindi, selectedExam) }
                // With no levels, no level cards are shown.
                items((selectedExam.value?.levels ?: emptyList())) { level ->
                    GlassmorphicCard(onClick = { onLevelClick(level, selectedLevel, currentQuestionIdx, selectedOptionIdx, score, quizFinished) }) {
                        levelCardContent(isHindi, level)
                    }
                }
            } else if (activeQuestions.isEmpty()) {
                item { noQuestionsMessage(isHindi) }
            } else if (quizFinished.value) {
                item { quizResult(isHindi, activeQuestions, score, currentQuestionIdx, selectedOptionIdx, quizFinished) }
            } else {
                // This index must stay within 0 until activeQuestions.size; the isEmpty branch
                // above guarantees at least one question here.
                val currentQuestion = activeQuestions[currentQuestionIdx.value]
                item { questionProgress(isHindi, activeQuestions, currentQuestionIdx, score) }
                item {
                    GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
                        androidx.compose.material3.Text(
                            text = if (isHindi) currentQuestion.questionHi else currentQuestion.questionEn,
                            modifier = Modifier.padding(16.dp),
                            color = androidx.compose.ui.graphics.Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 22.sp
                        )
                    }
                }
                // The option count follows the chosen language's list.
                val options = if (isHindi) currentQuestion.optionsHi else currentQuestion.optionsEn
                items(options.size) { index ->
                    optionItem(options, currentQuestion, selectedOptionIdx, score, index)
                }
                item { quizActions(selectedOptionIdx, isHindi, currentQuestion, activeQuestions, currentQuestionIdx, quizFinished) }
            }
            // The footer is added in every state.
            item {
                mockTestsFooter()
            }
        }
    }
}
