/*
 * Shows quiz progress as a row holding the current question number and the running score, above a
 * thin bar filled in proportion to how far through the questions the user is. Both texts and the
 * bar read the shared currentQuestionIdx and score holders, so they update whenever those values
 * change. isHindi picks the label language.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elbetix.ui.theme.emeraldNeon

/**
 * Receives the same state holders the quiz screen shares and only reads them; nothing here writes
 * a value.
 */
internal class QuestionProgressItem(
    private val isHindi: Boolean,
    private val activeQuestions: List<SchoolQuestion>,
    private val currentQuestionIdx: MutableState<Int>,
    private val score: MutableState<Int>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // currentQuestionIdx is zero-based, so 1 is added for display: index 2 with five
            // questions reads "Question 3 / 5".
            Text(
                "${if(isHindi) "प्रश्न" else "Question"} ${currentQuestionIdx.value + 1} / ${activeQuestions.size}",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 13.sp, fontWeight = FontWeight.Bold
            )
            Text(
                "${if(isHindi) "स्कोर:" else "Score:"} ${score.value}",
                color = emeraldNeon, fontSize = 13.sp, fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.height(4.dp))
        // The lambda form defers reading the index until the bar needs it; index 2 of five gives
        // (2 + 1) / 5 = 0.6. The division is in Float, so activeQuestions.size must be non-zero
        // for the result to stay within 0 to 1.
        LinearProgressIndicator(
            progress = { (currentQuestionIdx.value + 1).toFloat() / activeQuestions.size },
            modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
            color = emeraldNeon, trackColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
        )
    }
}
