/*
 * Draws the shared pieces of a quiz screen: a card body for choosing what to study, an empty-list
 * message, one tappable option per answer, and the explanation with its Next or Finish button.
 * QuestionOptionItem and QuizActions share state held by the caller: the picked option index, the
 * score and the current question index. A pick sets the index once and may raise the score.
 * QuizActions stays hidden until then. Its Next button advances the question and clears the pick,
 * while Finish only sets the finished flag.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.EmeraldNeon

// The rows that the school test and mock test lists share.

/** The body of a choice card (subject, class, exam, level): a title and an optional detail line. */
@Composable
internal fun ChoiceCardContent(title: String, detail: String = "") {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // detail defaults to empty, so a card built with a title alone shows one line and no faded
        // second row.
        if (detail.isNotEmpty()) Text(detail, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 12.sp)
    }
}

/**
 * Shown where a list of questions is empty; both wordings go to getTxt along with isHindi.
 */
@Composable
internal fun NoQuestionsMessage(isHindi: Boolean) {
    Text(
        getTxt("No questions here yet.", "यहाँ अभी कोई प्रश्न नहीं है।", isHindi),
        Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f)
    )
}

/**
 * One option of the current question. Only the first pick counts: it is stored and scores when
 * right. Once picked, the right option shows green and a wrong pick red.
 */
@Composable
internal fun QuestionOptionItem(
    options: List<String>,
    question: SchoolQuestion,
    selectedOptionIdx: MutableState<Int?>,
    score: MutableState<Int>,
    index: Int
) {
    val picked = selectedOptionIdx.value
    // With correctIndex 2 and a pick of 0, option 2 gets the green border, option 0 red, and the
    // rest none. Before any pick every border is transparent. A right pick shows green because the
    // first branch is checked first.
    val borderColor = when {
        picked != null && index == question.correctIndex -> EmeraldNeon
        picked == index -> Color(0xFFEF5350)
        else -> Color.Transparent
    }
    GlassmorphicCard(
        Modifier.fillMaxWidth().border(2.dp, borderColor, RoundedCornerShape(20.dp)),
        onClick = {
            if (selectedOptionIdx.value == null) {
                // The null check turns later taps into no-ops, so the score rises at most once per
                // question until QuizActions clears the pick.
                selectedOptionIdx.value = index
                if (index == question.correctIndex) score.value++
            }
        }
    ) {
        // 'A' + index yields a Char, so index 0 shows "A." and index 3 shows "D."; index must be a
        // valid position in options.
        Text("${'A' + index}.  ${options[index]}", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurface)
    }
}

/** After a pick: the explanation, then Next, or Finish on the last question. */
@Composable
internal fun QuizActions(
    selectedOptionIdx: MutableState<Int?>,
    isHindi: Boolean,
    question: SchoolQuestion,
    activeQuestions: List<SchoolQuestion>,
    currentQuestionIdx: MutableState<Int>,
    quizFinished: MutableState<Boolean>
) {
    // Nothing is drawn until an option has been picked.
    if (selectedOptionIdx.value == null) return
    // With 10 questions, index 9 gives 10 >= 10, so the last question shows Finish instead of
    // Next.
    val isLast = currentQuestionIdx.value + 1 >= activeQuestions.size
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        GlassmorphicCard(Modifier.fillMaxWidth()) {
            Text(
                getTxt(question.explanationEn, question.explanationHi, isHindi),
                Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 13.sp
            )
        }
        Button(
            onClick = {
                if (isLast) {
                    quizFinished.value = true
                } else {
                    // The pick is cleared after the index moves, so the options of the next
                    // question accept a tap again and QuizActions hides until then.
                    currentQuestionIdx.value++
                    selectedOptionIdx.value = null
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(if (isLast) getTxt("Finish", "समाप्त करें", isHindi) else getTxt("Next Question", "अगला प्रश्न", isHindi))
        }
    }
}
