/*
 * Shows a simulated result as a vertical list of lines in English or Hindi: the total and
 * attempted counts in the default colour, correct answers in successNeon, incorrect answers in
 * red, then a divider and the score in bold amberNeon. It only formats the values it is given and
 * computes nothing itself, so keeping correct plus incorrect consistent with attempted is up to
 * the caller.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.elbetix.ui.theme.amberNeon
import com.elbetix.ui.theme.successNeon

@Composable
internal fun OmrSimulatorScreenResultSummary(
    isHindi: Boolean,
    totalQuestions: Int,
    attempted: Int,
    correct: Int,
    incorrect: Int,
    score: Float
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = if (isHindi) "कुल प्रश्न: $totalQuestions" else "Total Questions: $totalQuestions",
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = if (isHindi) "प्रयास किए गए: $attempted" else "Attempted Questions: $attempted",
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = if (isHindi) "सही उत्तर: $correct" else "Correct Answers: $correct",
            color = successNeon,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = if (isHindi) "गलत उत्तर: $incorrect" else "Incorrect Answers: $incorrect",
            color = Color.Red,
            style = MaterialTheme.typography.bodyLarge
        )
        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
        // The score is shown with two decimals, so 72.5f becomes "72.50 / 100". The "/ 100" is
        // fixed text and the score is not clamped. The format uses the default locale, so the
        // decimal separator may be a comma.
        Text(
            text = if (isHindi) "अनुमानित अंक: ${"%.2f".format(score)} / 100" else "Estimated Score: ${"%.2f".format(score)} / 100",
            color = amberNeon,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
