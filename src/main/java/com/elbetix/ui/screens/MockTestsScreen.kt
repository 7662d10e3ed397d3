/*
 * Keeps a mock-test flow in state that MockTestsScreen remembers: the chosen exam and level, the
 * question index, the picked option, the score and a finished flag. The questions of the chosen
 * level and all six MutableState objects go to the list builder, which can read and write them.
 * The back button and ExamDetailHeader step back by clearing the level or the exam.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.ui.components.SectionHeader
import com.elbetix.ui.components.getTxt

/**
 * Exam, then level, then the level's questions one by one, then the score. Back steps out of the
 * level, then the exam, then the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MockTestsScreen(isHindi: Boolean, onBackClick: () -> Unit) {
    // A null exam or level means nothing has been chosen at that step.
    val selectedExam = remember { mutableStateOf<MockExam?>(null) }
    val selectedLevel = remember { mutableStateOf<MockLevel?>(null) }
    // A zero-based index into activeQuestions.
    val currentQuestionIdx = remember { mutableStateOf(0) }
    // Null means no option has been picked yet for the current question.
    val selectedOptionIdx = remember { mutableStateOf<Int?>(null) }
    val score = remember { mutableStateOf(0) }
    val quizFinished = remember { mutableStateOf(false) }
    // Recomputed on each recomposition. It is empty while no level is chosen, so the builder
    // always gets a list, never null.
    val activeQuestions = selectedLevel.value?.questions ?: emptyList()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(getTxt("Mock Tests", "मॉक टेस्ट", isHindi), fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    BackButtonContent {
                        // Back clears the deepest selection first. With a level set, only the
                        // level is cleared and the exam stays. Next the exam is cleared, and only
                        // then does the screen leave. The question index, picked option, score and
                        // finished flag are not touched here.
                        when {
                            selectedLevel.value != null -> selectedLevel.value = null
                            selectedExam.value != null -> selectedExam.value = null
                            else -> onBackClick()
                        }
                    }()
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    navigationIconContentColor = MaterialTheme.colorScheme.onBackground,
                    titleContentColor = MaterialTheme.colorScheme.onBackground
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues).fillMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = MockTestsScreenLazyColumn(
                activeQuestions, isHindi, selectedExam, selectedLevel, currentQuestionIdx, selectedOptionIdx, score, quizFinished
            )
        )
    }
}

/** The chosen exam's title above its levels, with a way back to the exam list. */
@Composable
internal fun ExamDetailHeader(isHindi: Boolean, selectedExam: MutableState<MockExam?>) {
    // Draws nothing while no exam is chosen.
    val exam = selectedExam.value ?: return
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weighted Row takes the remaining width, which keeps the button at the end however
        // long the title is.
        Row(Modifier.weight(1f)) { SectionHeader(getTxt(exam.titleEn, exam.titleHi, isHindi)) }
        // Clears only the exam. selectedLevel keeps whatever value it holds.
        TextButton(onClick = { selectedExam.value = null }) { Text(getTxt("All exams", "सभी परीक्षाएं", isHindi)) }
    }
}
