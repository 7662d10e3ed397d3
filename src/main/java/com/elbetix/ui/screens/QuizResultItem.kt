/*
 * Draws the end-of-quiz card as a lazy list item: a celebration icon, a completion heading, the
 * score out of the question count, and a restart button, with Hindi or English text chosen by
 * isHindi. It reads scoreState and activeQuestions to show the result. On restart it writes four
 * MutableState holders that the caller passes in. Because they are Compose state, those writes
 * make every composable reading them recompose.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Celebration
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.theme.EmeraldNeon

/**
 * Owns no state of its own; every holder comes from the constructor, so writes made here are
 * visible to any code sharing the same holders.
 */
class QuizResultItem(
    private val isHindi: Boolean,
    private val activeQuestions: List<SchoolQuestion>,
    private val scoreState: MutableState<Int>,
    private val questionIdxState: MutableState<Int>,
    private val selectedOptionIdxState: MutableState<Int?>,
    private val quizFinishedState: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(Icons.Default.Celebration, contentDescription = null, modifier = Modifier.size(64.dp), tint = EmeraldNeon)
                Spacer(Modifier.height(16.dp))
                Text(
                    text = if (isHindi) "परीक्षा संपन्न! 🎉" else "Quiz Completed! 🎉",
                    style = MaterialTheme.typography.headlineSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(8.dp))
                // Reading scoreState.value here makes this text recompose when the score changes;
                // for example, a score of 7 with 10 questions shows "Your Score: 7 / 10".
                Text(
                    text = "${if (isHindi) "आपका कुल स्कोर:" else "Your Score:"} ${scoreState.value} / ${activeQuestions.size}",
                    fontSize = 20.sp,
                    color = EmeraldNeon,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(24.dp))
                Button(
                    onClick = {
                        // Reset the quiz to its first question
                        questionIdxState.value = 0
                        selectedOptionIdxState.value = null
                        scoreState.value = 0
                        quizFinishedState.value = false
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = EmeraldNeon)
                ) {
                    Text(
                        text = if (isHindi) "पुनः प्रयास करें" else "Restart Quiz",
                        color = Color.Black,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
