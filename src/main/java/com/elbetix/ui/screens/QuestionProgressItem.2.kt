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

import com.elbetix.ui.theme.EmeraldNeon

/**
 * Draws the question counter, the score and a progress bar. The MutableState values are read here,
 * so changing them recomposes this item.
 */
internal class QuestionProgressItem(
    private val isHindi: Boolean,
    private val activeQuestions: List<SchoolQuestion>,
    private val currentQuestionIdx: MutableState<Int>,
    private val score: MutableState<Int>) {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The index starts at 0, so 1 is added for display: index 2 of 10 questions shows
            // "Question 3 / 10".
            Text(
                if (isHindi) "प्रश्न ${currentQuestionIdx.value + 1} / ${activeQuestions.size}" else "Question ${currentQuestionIdx.value + 1} / ${activeQuestions.size}",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 13.sp, fontWeight = FontWeight.Bold
            )
            Text(
                if (isHindi) "स्कोर: ${score.value}" else "Score: ${score.value}",
                color = EmeraldNeon, fontSize = 13.sp, fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.height(4.dp))
        // The current question counts as reached: index 2 of 10 gives 0.3, and the last question
        // fills the bar at 1.0.
        LinearProgressIndicator(
            progress = { (currentQuestionIdx.value + 1).toFloat() / activeQuestions.size },
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp)),
            color = EmeraldNeon, trackColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
        )
    }

}
