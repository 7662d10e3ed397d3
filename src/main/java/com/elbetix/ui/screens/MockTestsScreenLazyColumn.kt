/*
 * Builds the rows of the mock-test lazy list as a function object that a LazyColumn can take as
 * its content. A hero banner always comes first and a list-end spacer always last. Between them,
 * shared MutableState picks one step: the exam picker, the level picker, a no-questions message,
 * the result, or the active question with its options and actions. Tapping a card writes the
 * chosen exam or level into that state, so the next recomposition shows the next step.
 */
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Quiz
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.GradientHeroBanner
import com.elbetix.ui.components.SectionHeader
import com.elbetix.ui.components.getTxt

/**
 * Because it implements (LazyListScope) -> Unit, an instance can be passed wherever list content
 * is expected. The state holders belong to the caller and are read and written by the rows built
 * here.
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
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item { GradientHeroBanner(getTxt("Mock Tests", "मॉक टेस्ट", isHindi), getTxt("Exam-wise practice, level by level", "परीक्षावार अभ्यास, स्तर दर स्तर", isHindi), Icons.Default.Quiz) }
            if (selectedExam.value == null) {
                item { SectionHeader(getTxt("Choose an exam", "परीक्षा चुनें", isHindi)) }
                items(MockTestsData.exams) { exam ->
                    GlassmorphicCard(onClick = { selectedExam.value = exam }) {
                        ChoiceCardContent(getTxt(exam.titleEn, exam.titleHi, isHindi), exam.tag)
                    }
                }
            } else if (selectedLevel.value == null) {
                item { ExamDetailHeader(isHindi, selectedExam) }
                items((selectedExam.value?.levels ?: emptyList())) { level ->
                    GlassmorphicCard(onClick = { selectedLevel.value = level; RestartQuizAction(currentQuestionIdx, selectedOptionIdx, score, quizFinished)() }) {
                        ChoiceCardContent(getTxt(level.nameEn, level.nameHi, isHindi), level.difficulty)
                    }
                }
            } else if (activeQuestions.isEmpty()) {
                item { NoQuestionsMessage(isHindi) }
            } else if (quizFinished.value) {
                item { with(MockTestResultItem(isHindi, activeQuestions, score, currentQuestionIdx, selectedOptionIdx, quizFinished)) { invoke() } }
            } else {
                // currentQuestionIdx must stay within 0 until activeQuestions.size; for example,
                // index 5 with five questions throws here.
                val currentQuestion = activeQuestions[currentQuestionIdx.value]
                item { with(QuestionProgressItem(isHindi, activeQuestions, currentQuestionIdx, score)) { invoke() } }
                item {
                    GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
                        androidx.compose.material3.Text(
                            text = if (isHindi) currentQuestion.questionHi else currentQuestion.questionEn,
                            modifier = Modifier.padding(16.dp),
                            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 22.sp
                        )
                    }
                }
                // Option labels follow the language flag. items(options.size) gives one row per
                // option and passes each row its position as index.
                val options = if (isHindi) currentQuestion.optionsHi else currentQuestion.optionsEn
                items(options.size) { index ->
                    QuestionOptionItem(options, currentQuestion, selectedOptionIdx, score, index)
                }
                item { QuizActions(selectedOptionIdx, isHindi, currentQuestion, activeQuestions, currentQuestionIdx, quizFinished) }
            }
            item(content = SchoolTestsScreenComposables.ListEndSpacer)
        }
    }
}
