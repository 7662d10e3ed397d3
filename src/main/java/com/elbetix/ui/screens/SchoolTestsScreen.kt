/*
 * Shows a school quiz hub in Compose: the user picks a subject, then a class, then works through
 * that class's questions. The screen keeps six remembered state holders and derives the active
 * question list from the subject and class pair. The back button steps back through the
 * selections, and a separate content function builds the list body from the same holders. Because
 * both sides share the holders, a write from the list content recomposes this screen and refreshes
 * the derived questions.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The opt-in is required because TopAppBar and TopAppBarDefaults are marked experimental in
 * Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SchoolTestsScreen(
    isHindi: Boolean = false,
    onBack: () -> Unit
) {
    // Navigation is a three-level stack: subject, then class, then quiz. The back button unwinds
    // it one level at a time, and the quiz fields below only matter once both selections are set.
    // The holders themselves go to the list content, whose cards write into them.
    val subjectState = remember { mutableStateOf<SchoolSubject?>(null) }
    val classState = remember { mutableStateOf<Int?>(null) }
    val questionIdxState = remember { mutableStateOf(0) }
    val optionIdxState = remember { mutableStateOf<Int?>(null) }
    val scoreState = remember { mutableStateOf(0) }
    val finishedState = remember { mutableStateOf(false) }
    // These delegates read and write the same holder objects that go to the list content, so both
    // sides see the same values.
    var selectedSubject by subjectState
    var selectedClass by classState
    var currentQuestionIdx by questionIdxState
    var selectedOptionIdx by optionIdxState
    var score by scoreState
    var quizFinished by finishedState

    // Keyed on subject and class, so the list is rebuilt only when one of them changes, not on
    // each question step. If either is unset, the list is empty.
    val activeQuestions = remember(selectedSubject, selectedClass) {
        val subject = selectedSubject
        val classNumber = selectedClass
        if (subject != null && classNumber != null) {
            // A subject with no classes, or with nothing for this class number, also gives an
            // empty list.
            subject.classes?.get(classNumber) ?: emptyList()
        } else {
            emptyList()
        }
    }

    // Local helper to reset quiz state
    fun resetQuiz() {
        // Clears all four quiz fields together, so the next quiz starts at question 0 with no
        // score and no chosen option.
        currentQuestionIdx = 0
        selectedOptionIdx = null
        score = 0
        quizFinished = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = if (isHindi) "स्कूल परीक्षा हब" else "School Tests Hub",
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    IconButton(onClick = {
                        if (quizFinished || selectedClass != null) {
                            // Example: after a finished quiz, the first press resets the quiz and
                            // clears the class but keeps the subject. The second press clears the
                            // subject, and the third calls onBack.
                            if (quizFinished) resetQuiz()
                            selectedClass = null
                        } else if (selectedSubject != null) {
                            selectedSubject = null
                        } else {
                            onBack()
                        }
                    }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = "Back")
                    }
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
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The call returns a function, which is then applied to this LazyColumn's scope, where
            // its items are added.
            SchoolTestsScreenLazyColumnContent(
                activeQuestions, isHindi, subjectState, classState, questionIdxState, optionIdxState, scoreState, finishedState
            )(this)
        }
    }
}
