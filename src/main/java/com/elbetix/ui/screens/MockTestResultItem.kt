/*
 * Renders the end-of-quiz card inside a lazy list: a trophy icon, a completion heading, and the
 * final score over the question count, followed by a button that restarts the quiz. The class
 * keeps the quiz's shared state holders. The card reads the score from them and hands all four
 * holders to the restart action. isHindi picks between Hindi and English text.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.theme.emeraldNeon

/**
 * Holds references to state holders owned by the caller, so values written elsewhere, such as by
 * the restart action, appear here on the next recomposition.
 */
internal class MockTestResultItem(
    private val isHindi: Boolean,
    private val activeQuestions: List<MockQuestion>,
    private val score: MutableState<Int>,
    private val currentQuestionIdx: MutableState<Int>,
    private val selectedOptionIdx: MutableState<Int?>,
    private val quizFinished: MutableState<Boolean>,
) {
    /**
     * Declared as an operator extension on LazyItemScope, so code inside a lazy list item block
     * can call an instance directly with call syntax.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(Icons.Default.EmojiEvents, null, tint = emeraldNeon, modifier = Modifier.size(64.dp))
                Spacer(Modifier.height(16.dp))
                Text(
                    if (isHindi) "मॉक टेस्ट संपन्न! 🎉" else "Mock Test Completed! 🎉",
                    color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall
                )
                Spacer(Modifier.height(8.dp))
                // Reading score.value during composition ties this text to score changes; with a
                // score of 7 and ten questions it shows "Your Score: 7 / 10".
                Text(
                    "${if(isHindi) "आपका स्कोर:" else "Your Score:"} ${score.value} / ${activeQuestions.size}",
                    color = emeraldNeon, fontSize = 20.sp, fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(24.dp))
                Button(
                    onClick = remember {
                        // remember with no keys builds this action once for this place in the
                        // composition and reuses it on every recomposition, giving the button a
                        // stable onClick that keeps the holders passed on the first composition.
                        RestartQuizAction(
                            currentQuestionIdx = currentQuestionIdx,
                            selectedOptionIdx = selectedOptionIdx,
                            score = score,
                            quizFinished = quizFinished
                        )
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = emeraldNeon)
                ) {
                    RestartButtonLabel(isHindi = isHindi)
                }
            }
        }
    }
}

/** Back to the first question with no option picked, a zero score and the quiz running. */
class RestartQuizAction(
    private val currentQuestionIdx: MutableState<Int>,
    private val selectedOptionIdx: MutableState<Int?>,
    private val score: MutableState<Int>,
    private val quizFinished: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        currentQuestionIdx.value = 0
        selectedOptionIdx.value = null
        score.value = 0
        quizFinished.value = false
    }
}

@Composable
internal fun RowScope.RestartButtonLabel(isHindi: Boolean) {
    Text(if (isHindi) "पुनः प्रयास करें" else "Restart", color = Color.Black, fontWeight = FontWeight.Bold)
}
