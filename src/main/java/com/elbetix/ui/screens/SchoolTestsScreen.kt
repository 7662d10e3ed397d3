package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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

@Composable
fun SchoolTestsScreen(
    isHindi: Boolean = false,
    onBack: () -> Unit
) {
    // Navigation is a three-level stack: subject, then class, then quiz. The back button unwinds
    // it one level at a time, and the quiz fields below only matter once both selections are set.
    var selectedSubject by remember { mutableStateOf<SchoolSubject?>(null) }
    var selectedClass by remember { mutableStateOf<Int?>(null) }
    var currentQuestionIdx by remember { mutableStateOf(0) }
    var selectedOptionIdx by remember { mutableStateOf<Int?>(null) }
    var score by remember { mutableStateOf(0) }
    var quizFinished by remember { mutableStateOf(false) }

    val activeQuestions = remember(selectedSubject, selectedClass) {
        // Copied into locals because delegated state properties cannot be smart-cast after the
        // null check.
        val subject = selectedSubject
        val classNumber = selectedClass
        if (subject != null && classNumber != null) {
            // Empty when either selection is null or the subject has no classes. Recomputed only
            // when the subject or class changes.
            subject.classes?.get(classNumber) ?: emptyList()
        } else {
            emptyList()
        }
    }

    // Local helper to reset quiz state
    fun resetQuiz() {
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
                            // Quiz progress and score are reset here only when the quiz has
                            // finished. Leaving mid-quiz only clears the class.
                            if (quizFinished) resetQuiz()
                            selectedClass = null
                        } else if (selectedSubject != null) {
                            selectedSubject = null
                        } else {
                            // Leaves the screen only when no subject or class is selected.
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
            // All state stays in this function. The content lambdas report changes through these
            // callbacks.
            schoolTestsContent(
                activeQuestions = activeQuestions,
                isHindi = isHindi,
                selectedSubject = selectedSubject,
                selectedClass = selectedClass,
                currentQuestionIdx = currentQuestionIdx,
                selectedOptionIdx = selectedOptionIdx,
                score = score,
                quizFinished = quizFinished,
                onSelectedSubjectChange = { selectedSubject = it },
                onSelectedClassChange = { selectedClass = it },
                onCurrentQuestionIdxChange = { currentQuestionIdx = it },
                onSelectedOptionIdxChange = { selectedOptionIdx = it },
                onScoreChange = { score = it },
                onQuizFinishedChange = { quizFinished = it },
                onResetQuiz = { resetQuiz() }
            )
        }
    }
}
