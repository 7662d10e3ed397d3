/*
 * Shows a multiple-choice quiz inside a modal dialog and walks the user from the first question to
 * a score summary, with every label in English or Hindi depending on isHindi. QuizOverlay takes
 * the question list out of a QuizState and hands it, with the two callbacks, to QuizContent.
 * QuizContent keeps the question index, chosen option, answered flag, score and completion flag in
 * remembered state. Each question follows the order choose, submit, then go next. Submitting locks
 * the choice and may add a point, and going next clears the choice. After the last question the
 * results screen appears, with Retry wired to onRetry and Close to onDismiss.
 */
package com.elbetix.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.elbetix.ui.theme.AmberNeon
import com.elbetix.ui.viewmodel.QuizQuestion
import com.elbetix.ui.viewmodel.QuizState

/**
 * Draws the dialog frame and passes the question list on. Dismissing the dialog from outside and
 * the results screen's Close button both call the same onDismiss.
 */
@Composable
fun QuizOverlay(
    quizState: QuizState,
    isHindi: Boolean = false,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    // Turning off usePlatformDefaultWidth makes the 0.92 width fraction below measure against the
    // whole window rather than the platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The clip rounds the surface's corners, and the border is drawn around the same rounded
        // shape.
        Surface(
            modifier = Modifier
                .fillMaxWidth(0.92f)
                .fillMaxHeight(0.85f)
                .clip(RoundedCornerShape(28.dp)),
            color = MaterialTheme.colorScheme.background.copy(alpha = 0.98f),
            tonalElevation = 8.dp,
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.15f))
        ) {
            // Only the question list is passed down; progress and score are tracked locally rather
            // than in quizState. Only Success holds questions: any other state shows none.
            QuizContent(
                questions = (quizState as? QuizState.Success)?.questions.orEmpty(),
                isHindi = isHindi,
                onDismiss = onDismiss,
                onRetry = onRetry
            )
        }
    }
}

/**
 * Runs one full quiz pass over questions. All progress lives in the remembered variables below, so
 * the caller sees only the onRetry and onDismiss calls from the results screen.
 */
@Composable
fun QuizContent(
    questions: List<QuizQuestion>,
    isHindi: Boolean,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    // Zero-based position in questions. It only grows, by one per Next press, and it stops at the
    // last index.
    var currentIdx by remember { mutableStateOf(0) }
    // Index of the tapped option, with -1 meaning nothing is chosen yet. Submit stays disabled
    // while it is -1.
    var selectedAns by remember { mutableStateOf(-1) }
    // Once true, the current question is locked: option cards stop taking taps, colours reveal the
    // right answer, and the action button becomes Next or View Results.
    var hasAnswered by remember { mutableStateOf(false) }
    // Count of questions whose submitted choice matched correctAnswer. Each question can add at
    // most one point.
    var score by remember { mutableStateOf(0) }
    // Switches the whole composable from the question view to the results view. Only the final
    // View Results press sets it.
    var isQuizCompleted by remember { mutableStateOf(false) }

    if (isQuizCompleted) {
        // --- Results view ---
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Default.School,
                contentDescription = null,
                modifier = Modifier.size(72.dp),
                tint = AmberNeon
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = if (isHindi) "क्विज समाप्त!" else "Quiz Completed!",
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onBackground
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The total counts all questions. For example, 7 correct out of 10 shows "7 / 10".
            Text(
                text = "${if (isHindi) "आपका स्कोर:" else "Your Score:"} $score / ${questions.size}",
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                color = AmberNeon
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Tiers are checked in order, with a perfect score first. With 10 questions, 10 gives
            // the top message and 7 meets 10 × 0.7 = 7.0 for the middle one. A score of 6 falls to
            // the last message.
            Text(
                text = if (score == questions.size) {
                    if (isHindi) "उत्कृष्ट! आपकी तैयारी बहुत बढ़िया है।" else "Perfect score! Outstanding prep."
                } else if (score >= questions.size * 0.7f) {
                    if (isHindi) "बहुत अच्छा प्रयास!" else "Great effort! Keep learning."
                } else {
                    if (isHindi) "और अभ्यास करें। हार न मानें!" else "Needs more practice. Keep studying!"
                },
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 24.dp)
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Retry / close actions
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Retry only calls onRetry; this composable resets none of its own counters here.
                OutlinedButton(
                    onClick = onRetry,
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text(if (isHindi) "पुनः प्रयास करें" else "Retry Quiz")
                }
                Button(
                    onClick = onDismiss,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AmberNeon)
                ) {
                    Text(if (isHindi) "समाप्त करें" else "Close")
                }
            }
        }
    } else {
        // --- Question view ---
        val q = questions.getOrNull(currentIdx) ?: return
        // This column is reached only when currentIdx points at a real question. With an empty
        // list the early return leaves the surface blank, so the progress fraction below never
        // divides by zero.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(28.dp))

            // Progress
            Text(
                text = if (isHindi) {
                    "प्रश्न ${currentIdx + 1} / ${questions.size}"
                } else {
                    "Question ${currentIdx + 1} / ${questions.size}"
                },
                style = MaterialTheme.typography.labelLarge,
                color = AmberNeon,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(12.dp))
            // Progress counts the current question as reached. Question 3 of 5 (currentIdx 2)
            // fills (2 + 1) / 5 = 0.6 of the bar.
            LinearProgressIndicator(
                progress = { (currentIdx + 1).toFloat() / questions.size.toFloat() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .clip(RoundedCornerShape(3.dp)),
                color = AmberNeon,
                trackColor = Color.White.copy(alpha = 0.1f)
            )
            Spacer(Modifier.height(24.dp))

            // Question text
            Text(
                text = q.question,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onBackground,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(24.dp))

            // Options
            q.options.forEachIndexed { idx, optionText ->
                val isSelected = selectedAns == idx
                // The option's position in q.options is compared with correctAnswer, so
                // correctAnswer is a zero-based index into that list.
                val isCorrect = q.correctAnswer == idx

                // Before submit, only the chosen card is tinted with the theme's primary colour.
                // After submit, the correct card always gets the correct-answer tint whether or
                // not it was chosen. A chosen wrong card gets the error tint, and every other card
                // stays neutral.
                val optionBg = if (hasAnswered) {
                    if (isCorrect) Color(0xFF2E7D32).copy(alpha = 0.2f)
                    else if (isSelected && !isCorrect) Color(0xFFC62828).copy(alpha = 0.2f)
                    else Color.White.copy(alpha = 0.04f)
                } else {
                    if (isSelected) MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
                    else Color.White.copy(alpha = 0.04f)
                }
                // The border follows the same case order as the background just above, so each
                // card's fill and outline always agree.
                val optionBorder = if (hasAnswered) {
                    if (isCorrect) Color(0xFF4CAF50)
                    else if (isSelected && !isCorrect) Color(0xFFEF5350)
                    else Color.White.copy(alpha = 0.1f)
                } else {
                    if (isSelected) MaterialTheme.colorScheme.primary
                    else Color.White.copy(alpha = 0.1f)
                }

                // Disabling the click once hasAnswered is true stops the user changing the choice
                // after the score has been counted.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                        .clickable(enabled = !hasAnswered) { selectedAns = idx },
                    shape = RoundedCornerShape(14.dp),
                    colors = CardDefaults.cardColors(containerColor = optionBg),
                    border = BorderStroke(1.dp, optionBorder)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Adding idx to 'A' gives the option letter, so index 2 is shown as "C.".
                        Text(
                            text = "${('A' + idx)}.  $optionText",
                            style = MaterialTheme.typography.bodyLarge,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                        Spacer(Modifier.weight(1f))
                        // After submit, a check icon marks the correct option, and a cross marks
                        // the chosen option only when it is wrong.
                        if (hasAnswered) {
                            if (isCorrect) {
                                Icon(
                                    Icons.Default.CheckCircle,
                                    contentDescription = "Correct",
                                    tint = Color(0xFF4CAF50)
                                )
                            } else if (isSelected) {
                                Icon(
                                    Icons.Default.Cancel,
                                    contentDescription = "Incorrect",
                                    tint = Color(0xFFEF5350)
                                )
                            }
                        }
                    }
                }
            }

            Spacer(Modifier.weight(1f))
            Spacer(Modifier.height(24.dp))

            // Action button
            if (!hasAnswered) {
                // Submit appears only while the current question is unanswered. The -1 check
                // repeats the enabled rule, so a press with no choice changes nothing.
                Button(
                    onClick = {
                        if (selectedAns != -1) {
                            hasAnswered = true
                            // The score is compared once, at the moment of submitting. Because
                            // hasAnswered swaps this button for Next, the same question cannot add
                            // a second point.
                            if (selectedAns == q.correctAnswer) score++
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = selectedAns != -1,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AmberNeon)
                ) {
                    Text(if (isHindi) "जांचें" else "Submit Answer")
                }
            } else {
                // The condition currentIdx + 1 < questions.size decides both what this button does
                // and its label below, so the two always match.
                Button(
                    onClick = {
                        if (currentIdx + 1 < questions.size) {
                            currentIdx++
                            selectedAns = -1
                            // Clearing the choice and the answered flag together gives the next
                            // question a fresh, unlocked set of options. Without this, the
                            // previous choice and colours would carry over.
                            hasAnswered = false
                        } else {
                            // This runs on the last question, where the index stays put and the
                            // results screen takes over.
                            isQuizCompleted = true
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AmberNeon)
                ) {
                    // The label shows View Results only on the final question, where a press ends
                    // the quiz instead of moving on.
                    Text(
                        if (currentIdx + 1 < questions.size) {
                            if (isHindi) "अगला प्रश्न" else "Next Question"
                        } else {
                            if (isHindi) "परिणाम देखें" else "View Results"
                        }
                    )
                }
            }
        }
    }
}
