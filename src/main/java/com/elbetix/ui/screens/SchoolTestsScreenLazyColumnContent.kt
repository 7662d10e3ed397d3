package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.elbetix.ui.components.GlassmorphicCard

/**
 * The screen is chosen by the first unset value in order: subject, then class, then the quiz.
 */
class SchoolTestsScreenLazyColumnContent(
    private val activeQuestions: List<SchoolQuestion>,
    private val isHindi: Boolean,
    private val selectedSubjectDelegate: MutableState<SchoolSubject?>,
    private val selectedClassDelegate: MutableState<Int?>,
    private val currentQuestionIdxDelegate: MutableState<Int>,
    private val selectedOptionIdxDelegate: MutableState<Int?>,
    private val scoreDelegate: MutableState<Int>,
    private val quizFinishedDelegate: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val lazyColumn = scope
        lazyColumn.item {
            schoolTestsScreen1(isHindi)
        }
        // Subject picker first, then class picker, then the quiz itself
        if (selectedSubjectDelegate.value == null) {
            lazyColumn.item {
                schoolTestsScreen2(isHindi)
            }
            val subjects = SchoolTestsData.subjects
            lazyColumn.items(subjects) { subject ->
                SchoolTestsSubjectItem(subject, selectedSubjectDelegate, isHindi)
            }
        } else if (selectedClassDelegate.value == null) {
            lazyColumn.item {
                schoolTestsScreen3(isHindi, selectedSubjectDelegate)
            }
            // Only classes 9 to 12 are offered.
            lazyColumn.items(listOf(9, 10, 11, 12)) { classNum ->
                GlassmorphicCard(
                    onClick = remember(classNum) {
                        // Remembered per classNum so each card keeps the same click handler across
                        // recompositions instead of building a new one.
                        SchoolTestsClassClick(
                            classNum,
                            selectedClassDelegate,
                            currentQuestionIdxDelegate,
                            selectedOptionIdxDelegate,
                            scoreDelegate,
                            quizFinishedDelegate
                        )
                    }
                ) {
                    com.elbetix.ui.screens.SchoolTestsClassCard(isHindi, classNum)
                }
            }
        } else {
            // Checked before the finished and question branches, so an empty question list never
            // reaches the indexing below.
            if (activeQuestions.isEmpty()) {
                lazyColumn.item {
                    schoolTestsScreen4(isHindi)
                }
            } else if (quizFinishedDelegate.value) {
                lazyColumn.item {
                    schoolTestsScreen5(isHindi, activeQuestions, scoreDelegate, currentQuestionIdxDelegate, selectedOptionIdxDelegate, quizFinishedDelegate)
                }
            } else {
                // Only reached when activeQuestions is non-empty and the quiz is unfinished;
                // currentQuestionIdxDelegate must stay below activeQuestions.size or this throws.
                val question = activeQuestions[currentQuestionIdxDelegate.value]
                lazyColumn.item {
                    schoolTestsScreen6(isHindi, activeQuestions, currentQuestionIdxDelegate, scoreDelegate)
                }
                lazyColumn.item {
                    schoolTestsScreen7(isHindi, question)
                }
                // The count and the list read inside the item both pick optionsHi or optionsEn by
                // isHindi, so every index maps to an existing option.
                lazyColumn.items(
                    count = (if (isHindi) question.optionsHi else question.optionsEn).size
                ) { index ->
                    val options = if (isHindi) question.optionsHi else question.optionsEn
                    QuestionOptionItem(options, question, selectedOptionIdxDelegate, scoreDelegate, index)
                }
                lazyColumn.item {
                    schoolTestsScreen8(selectedOptionIdxDelegate, isHindi, question, activeQuestions, currentQuestionIdxDelegate, quizFinishedDelegate)
                }
            }
        }
        // Emitted in every branch, so it always closes the list.
        lazyColumn.item {
            schoolTestsScreen9()
        }
    }
}
