/*
 * Builds the school test screen's lazy list as a function object that a LazyColumn calls with its
 * scope. It always emits a hero banner first and an end spacer last. In between, it shows one of
 * three stages, chosen from shared MutableState: a subject list while no subject is chosen, cards
 * for classes 9 to 12 while no class is chosen, and otherwise the quiz. The quiz stage shows an
 * empty message, the result, or the current question with its options and actions.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.runtime.remember

import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.GradientHeroBanner
import com.elbetix.ui.components.SectionHeader
import com.elbetix.ui.components.getTxt

/**
 * The MutableState holders come from the caller and are read and written here, so a click that
 * changes one decides which branch the next invoke takes.
 */
class SchoolTestsScreenLazyColumnContent(
    private val activeQuestions: List<SchoolQuestion>,
    private val isHindi: Boolean,
    private val selectedSubject: MutableState<SchoolSubject?>,
    private val selectedClass: MutableState<Int?>,
    private val currentQuestionIdx: MutableState<Int>,
    private val selectedOptionIdx: MutableState<Int?>,
    private val score: MutableState<Int>,
    private val quizFinished: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            GradientHeroBanner(getTxt("School Tests", "स्कूल टेस्ट", isHindi), getTxt("Class 9 to 12 practice by subject", "कक्षा 9 से 12 का विषयवार अभ्यास", isHindi), Icons.Default.School)
        }
        // Subject picker first, then class picker, then the quiz itself
        if (selectedSubject.value == null) {
            lazyColumn.item {
                SectionHeader(getTxt("Choose a subject", "विषय चुनें", isHindi))
            }
            val subjects = SchoolTestsData.subjects
            // Subjects are emitted by index into SchoolTestsData.subjects, with the shared
            // selection state passed along to each item.
            lazyColumn.items(subjects.size) { index ->
                SubjectItemContent(subjects, selectedSubject, isHindi).invoke(this, index)
            }
        } else if (selectedClass.value == null) {
            lazyColumn.item {
                val subject = selectedSubject.value
                // The safe calls cover the read inside the item lambda, which runs at composition
                // rather than at the null check above.
                SectionHeader(getTxt("${subject?.subjectEn}: choose a class", "${subject?.subjectHi}: कक्षा चुनें", isHindi))
            }
            lazyColumn.items(listOf(9, 10, 11, 12)) { classNum ->
                GlassmorphicCard(
                    onClick = remember(classNum) {
                        {
                            selectedClass.value = classNum
                            // Resetting the quiz state right after picking a class means a new
                            // class starts from the first question with a cleared score and no
                            // selection.
                            RestartQuizAction(currentQuestionIdx, selectedOptionIdx, score, quizFinished)()
                        }
                    }
                ) {
                    ChoiceCardContent(getTxt("Class $classNum", "कक्षा $classNum", isHindi), "")
                }
            }
        } else {
            if (activeQuestions.isEmpty()) {
                lazyColumn.item {
                    NoQuestionsMessage(isHindi)
                }
            } else if (quizFinished.value) {
                lazyColumn.item {
                    with(QuizResultItem(isHindi, activeQuestions, score, currentQuestionIdx, selectedOptionIdx, quizFinished)) { invoke() }
                }
            } else {
                // Only reached when activeQuestions is non-empty and the quiz is unfinished;
                // currentQuestionIdx must stay below activeQuestions.size or this throws.
                val question = activeQuestions[currentQuestionIdx.value]
                lazyColumn.item {
                    with(QuestionProgressItem(isHindi, activeQuestions, currentQuestionIdx, score)) { invoke() }
                }
                lazyColumn.item {
                    QuestionCardItem(isHindi, question).invoke(this)
                }
                // The count comes from the option list for the current language, and the item
                // block picks that same list again. For example, four options give indices 0 to 3.
                lazyColumn.items(
                    count = (if (isHindi) question.optionsHi else question.optionsEn).size
                ) { index ->
                    val options = if (isHindi) question.optionsHi else question.optionsEn
                    QuestionOptionItem(options, question, selectedOptionIdx, score, index)
                }
                lazyColumn.item {
                    QuizActions(selectedOptionIdx, isHindi, question, activeQuestions, currentQuestionIdx, quizFinished)
                }
            }
        }
        // Added after every branch, so the spacer always ends the list.
        lazyColumn.item(content = SchoolTestsScreenComposables.ListEndSpacer)
    }
}
