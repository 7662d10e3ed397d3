/*
 * Runs a timed 50-question multiple-choice answer-sheet drill in Compose. The screen holds all the
 * state: the chosen options, the seconds left, whether the clock runs, and whether the result
 * dialog is shown. Each row gets only its current choice and a tap callback. A coroutine keyed on
 * the running flag counts down once per second, and running out of time or pressing submit clears
 * that flag, which freezes input and opens the dialog. The dialog scores the answers against a
 * fixed key, and its retake button clears everything and sets the flag again so the countdown
 * relaunches.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.theme.amberNeon

/**
 * Every label is chosen between Hindi and English by isHindi, and onBack is called from both the
 * top-bar arrow and the dialog's close button.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun OmrSimulatorScreen(isHindi: Boolean = false, onBack: () -> Unit) {
    // Haptic feedback is only triggered after an accepted bubble tap.
    val haptic = LocalHapticFeedback.current
    
    // Maps a zero-based question index to a chosen option index from 0 to 3. A missing key means
    // the question is unanswered, and because this is a snapshot state map, each write recomposes
    // the affected row.
    val selectedAnswers = remember { mutableStateMapOf<Int, Int>() }
    // Each index from 0 to 49 gets a row, and this count also sizes the answer key and the "/ 50"
    // total.
    val totalQuestions = 50
    // This gives 900 / 50 = 18 seconds per question on average.
    val durationSeconds = 900 // 15 minutes for 50 questions
    // remember keeps the remaining seconds across recompositions, and only the countdown loop and
    // the retake button write it.
    var timeLeft by remember { mutableStateOf(durationSeconds) }
    // This flag does two jobs: it keys the countdown effect and it gates answer taps, so clearing
    // it both stops the clock and locks the sheet.
    var isTimerRunning by remember { mutableStateOf(true) }
    // The dialog is only opened together with clearing the running flag, so while it is visible
    // the timer is always stopped.
    var showResultsDialog by remember { mutableStateOf(false) }

    // Correct answers key (Simulated dummy answers: A=0, B=1, C=2, D=3)
    val answerKey = remember { List(totalQuestions) { (it * 3 + 1) % 4 } }

    // Countdown Timer
    LaunchedEffect(isTimerRunning) {
        // Changing the key cancels the running coroutine, and the relaunched block does nothing
        // when the flag is false.
        if (isTimerRunning) {
            // The flag is read again on each pass, so a stop between ticks is honoured after at
            // most one more second.
            while (timeLeft > 0 && isTimerRunning) {
                kotlinx.coroutines.delay(1000)
                timeLeft -= 1
            }
            // The loop exits early when stopped, so only a real time-out reaches zero here and
            // opens the results on its own.
            if (timeLeft == 0) {
                isTimerRunning = false
                showResultsDialog = true
            }
        }
    }

    // For example, 900 seconds gives 15 and 0, shown as "15:00", and 59 seconds gives "00:59".
    val minutes = timeLeft / 60
    val seconds = timeLeft % 60
    val formattedTime = String.format("%02d:%02d", minutes, seconds)

    // The Box inside the scaffold layers the submit button over the bottom of the scrolling list,
    // and the result dialog is added to that Box only while it is shown.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (isHindi) "ओएमआर मॉक सिम्युलेटर" else "OMR Mock Simulator", fontWeight = FontWeight.Bold) },
                navigationIcon = { 
                    IconButton(onClick = onBack) { 
                        // Leaves the screen straight away, without showing the results.
                        Icon(Icons.Default.ArrowBack, contentDescription = "Back") 
                    } 
                },
                actions = {
                    // Timer display badge
                    Surface(
                        color = if (timeLeft < 60) MaterialTheme.colorScheme.error.copy(alpha = 0.2f) else amberNeon.copy(alpha = 0.15f),
                        shape = RoundedCornerShape(8.dp),
                        modifier = Modifier.padding(end = 8.dp)
                    ) {
                        // Below 60 seconds, both the badge background and this text switch to the
                        // error colour.
                        Text(
                            text = formattedTime,
                            color = if (timeLeft < 60) MaterialTheme.colorScheme.error else amberNeon,
                            fontWeight = FontWeight.ExtraBold,
                            fontSize = 14.sp,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = androidx.compose.ui.graphics.Color.Transparent,
                    navigationIconContentColor = MaterialTheme.colorScheme.onBackground,
                    titleContentColor = MaterialTheme.colorScheme.onBackground
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // The 80dp bottom padding is more than the button's 52dp height plus its 16dp margin,
            // which is 68dp, so the last row can scroll clear of the button.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(bottom = 80.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Title row description
                item {
                    // This header item sits above the 50 question items, so question indices are
                    // not shifted by it.
                    Text(
                        text = if (isHindi) "बबल भरने के लिए नोटबुक का उपयोग करें: BSER/पटवारी 50 प्र. (कोई निगेटिव मार्किंग नहीं)" else "Use notebook to fill bubbles: BSER/Patwari 50 Q (No Negative Marking)",
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp)
                    )
                }

                // Question Rows (A, B, C, D)
                items(totalQuestions) { index ->
                    OmrQuestionRow(
                        questionIndex = index,
                        selectedOption = selectedAnswers[index],
                        // Once time is up or the sheet is submitted, the answers stay as they were.
                        onOptionSelect = { option ->
                            if (isTimerRunning) {
                                // A new tap on a question replaces its earlier choice, and tapping
                                // the same bubble again keeps it selected, because there is no way
                                // to clear an answer.
                                selectedAnswers[index] = option
                                // Rejected taps after time-up or submit give no haptic response.
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            }
                        }
                    )
                }
            }

            // Sticky Bottom action button
            Button(
                onClick = {
                    isTimerRunning = false
                    showResultsDialog = true
                },
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .height(52.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = amberNeon)
            ) {
                // Pressing the button stops the clock and opens the dialog without resetting any
                // answers.
                Text(
                    text = if (isHindi) "परीक्षा सबमिट करें और स्कोर जांचें" else "Submit Exam & Check Score", 
                    color = androidx.compose.ui.graphics.Color.Black, 
                    fontWeight = FontWeight.Bold, 
                    fontSize = 15.sp
                )
            }

            // Every score value is recomputed from the current map each time the dialog
            // recomposes.
            if (showResultsDialog) {
                // Each map entry is split into its question index and chosen option, and only
                // answered questions can count. For example, question 0 is correct only if option
                // 1 was chosen.
                val score = selectedAnswers.count { (idx, ans) -> answerKey[idx] == ans }
                // Unanswered questions are absent from the map, so they count as neither right nor
                // wrong.
                val attempted = selectedAnswers.size
                // For example, with 40 answered and 30 correct, 10 are wrong.
                val wrong = attempted - score
                // With the numbers above, this gives 30 * 2 - 10 * 0.66 = 53.4. The result can
                // range from -33.0 when all 50 are wrong up to 100 when all 50 are correct.
                val netScore = (score * 2) - (wrong * 0.66f) // Dummy simulated scoring

                // Dismissing by tapping outside only hides the dialog, so the clock stays stopped,
                // input stays locked, and pressing submit shows the same result again.
                AlertDialog(
                    onDismissRequest = { showResultsDialog = false },
                    confirmButton = {
                        TextButton(onClick = {
                            // Reset and restart mock
                            selectedAnswers.clear()
                            timeLeft = durationSeconds
                            isTimerRunning = true
                            showResultsDialog = false
                        }) {
                            // The retake action works because the running flag goes from false
                            // back to true, which relaunches the countdown effect from the
                            // refilled 900 seconds.
                            Text(if (isHindi) "पुनः प्रयास करें" else "Retake Drill", color = amberNeon)
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = {
                            showResultsDialog = false
                            onBack()
                        }) {
                            // The dialog is hidden before onBack is called, so the screen does not
                            // keep it open if it is shown again.
                            Text(if (isHindi) "बंद करें" else "Close Simulator", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                        }
                    },
                    title = { 
                        Text(
                            text = if (isHindi) "मूल्यांकन प्रदर्शन रिकॉर्ड" else "Assessment Performance Record", 
                            fontWeight = FontWeight.Bold 
                        ) 
                    },
                    text = {
                        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            // Shows how many questions were answered out of the fixed total, for
                            // example "40 / 50".
                            Text("${if (isHindi) "कुल प्रयास किए गए:" else "Total Attempted:"} $attempted / $totalQuestions", style = MaterialTheme.typography.bodyMedium)
                            Text("${if (isHindi) "सही उत्तर:" else "Correct Answers:"} $score", color = androidx.compose.ui.graphics.Color(0xFF10B981), fontWeight = FontWeight.Bold)
                            Text("${if (isHindi) "गलत उत्तर:" else "Incorrect Answers:"} $wrong", color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Bold)
                            HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                            // The score is formatted to two decimals, so 53.4 prints as "53.40".
                            Text(
                                text = "${if (isHindi) "अंतिम BSER स्कोर:" else "Final BSER Score:"} ${"%.2f".format(netScore)} / 100",
                                style = MaterialTheme.typography.titleMedium,
                                fontWeight = FontWeight.ExtraBold,
                                color = amberNeon
                            )
                            // The threshold of 60 picks the message. For example, 30 correct with
                            // no wrong answers gives exactly 60 and the first message, while 53.4
                            // gives the second.
                            Text(
                                text = if (netScore >= 60) (if (isHindi) "उत्कृष्ट अंक! आप चयन के लिए तैयार हैं।" else "Outstanding marks! You are ready for selection.") 
                                else (if (isHindi) "ठोस ड्रिल। परिणाम डैशबोर्ड में सूचीबद्ध अवधारणाओं की समीक्षा करें।" else "Solid drill. Review the concepts listed in Results dashboard."),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Draws one stateless answer row: the one-based question number and four bubbles, with the bubble
 * matching selectedOption highlighted. Every tap is passed to onOptionSelect, and the caller
 * decides whether to accept it.
 */
@Composable
fun OmrQuestionRow(
    questionIndex: Int,
    selectedOption: Int?,
    onOptionSelect: (Int) -> Unit
) {
    GlassmorphicCard(
        modifier = Modifier.fillMaxWidth()
    ) {
        // SpaceBetween keeps the number circle on the left and the bubble group on the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Question Number Circle
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(androidx.compose.ui.graphics.Color.White.copy(alpha = 0.05f)),
                contentAlignment = Alignment.Center
            ) {
                // Shows the zero-based index as a one-based number, so index 0 shows "1".
                Text(
                    text = (questionIndex + 1).toString(),
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }

            // Mock choice selection bubbles A, B, C, D
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The position in this list is the stored option value, so A is 0 and D is 3,
                // which matches the answer key's encoding.
                listOf("A", "B", "C", "D").forEachIndexed { optIndex, label ->
                    val isSelected = selectedOption == optIndex
                    val bubbleColor = if (isSelected) amberNeon else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f)
                    val textColor = if (isSelected) androidx.compose.ui.graphics.Color.Black else MaterialTheme.colorScheme.onSurface
                    val borderColor = if (isSelected) amberNeon else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f)

                    // Each bubble stays clickable even when selected or locked, and its own
                    // vertical alignment overrides the Top alignment set on the bubble row.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(bubbleColor)
                            .border(1.dp, borderColor, CircleShape)
                            .clickable { onOptionSelect(optIndex) }
                            .align(Alignment.CenterVertically),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = label,
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
