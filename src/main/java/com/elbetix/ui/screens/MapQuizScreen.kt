/*
 * Holds a fixed set of map questions in English and Hindi, and runs them in the shared quiz
 * overlay. MapQuizScreen picks the list by isHindi and wraps the overlay in key(round). Raising
 * round therefore discards everything the overlay remembered and starts it again on the same
 * questions, with nothing to load first.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.elbetix.ui.components.QuizOverlay
import com.elbetix.ui.viewmodel.QuizQuestion
import com.elbetix.ui.viewmodel.QuizState

/** The Map Master questions, about the map of India and Rajasthan; both lists in the same order. */
object MapQuizData {
    /**
     * Each entry is the question text, its four options, and the zero-based position of the
     * correct option. For example, 1 in the first entry picks "Rajasthan".
     */
    val questionsEn = listOf(
        QuizQuestion("Which is the largest state of India by area?", listOf("Madhya Pradesh", "Rajasthan", "Maharashtra", "Uttar Pradesh"), 1),
        QuizQuestion("Which country shares its border with Rajasthan?", listOf("Nepal", "Bangladesh", "Pakistan", "China"), 2),
        QuizQuestion("Which mountain range crosses Rajasthan from south-west to north-east?", listOf("Aravalli", "Vindhya", "Satpura", "Western Ghats"), 0),
        QuizQuestion("Which line of latitude passes through southern Rajasthan?", listOf("Equator", "Tropic of Cancer", "Tropic of Capricorn", "Arctic Circle"), 1),
        QuizQuestion("Which desert covers western Rajasthan?", listOf("Thar", "Sahara", "Gobi", "Kalahari"), 0)
    )
    /**
     * Must mirror questionsEn entry by entry, with the same option order and the same answer
     * position. Only the list is swapped by language, so question i and its answer index have to
     * agree in both.
     */
    val questionsHi = listOf(
        QuizQuestion("क्षेत्रफल की दृष्टि से भारत का सबसे बड़ा राज्य कौन सा है?", listOf("मध्य प्रदेश", "राजस्थान", "महाराष्ट्र", "उत्तर प्रदेश"), 1),
        QuizQuestion("किस देश की सीमा राजस्थान से लगती है?", listOf("नेपाल", "बांग्लादेश", "पाकिस्तान", "चीन"), 2),
        QuizQuestion("कौन सी पर्वत श्रृंखला राजस्थान को दक्षिण-पश्चिम से उत्तर-पूर्व तक पार करती है?", listOf("अरावली", "विंध्याचल", "सतपुड़ा", "पश्चिमी घाट"), 0),
        QuizQuestion("कौन सी अक्षांश रेखा दक्षिणी राजस्थान से होकर गुजरती है?", listOf("भूमध्य रेखा", "कर्क रेखा", "मकर रेखा", "आर्कटिक वृत्त"), 1),
        QuizQuestion("पश्चिमी राजस्थान में कौन सा मरुस्थल फैला है?", listOf("थार", "सहारा", "गोबी", "कालाहारी"), 0)
    )
}

/** Runs the map questions in the quiz dialog. Closing it leaves; Retry starts a fresh round. */
@Composable
fun MapQuizScreen(isHindi: Boolean, onBackClick: () -> Unit) {
    // Used only as the key below. It starts at 0, and each Retry adds one.
    var round by remember { mutableStateOf(0) }
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // When round changes, all state remembered inside this block is dropped and the overlay is
        // composed fresh.
        key(round) {
            // The Success state is built straight from the static lists on every composition, so
            // the overlay never sees a loading or error step. Dismissing it leaves through
            // onBackClick.
            QuizOverlay(
                quizState = QuizState.Success(if (isHindi) MapQuizData.questionsHi else MapQuizData.questionsEn),
                isHindi = isHindi,
                onDismiss = onBackClick,
                onRetry = { round++ }
            )
        }
    }
}
