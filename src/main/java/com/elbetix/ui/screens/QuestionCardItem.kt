/*
 * Renders one question as bold text inside a glassmorphic card, choosing the Hindi or English
 * wording by a flag fixed at construction.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elbetix.ui.components.GlassmorphicCard

internal class QuestionCardItem(
    private val isHindi: Boolean,
    private val currentQuestion: SchoolQuestion) {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        // The card fills the available width, so the question text wraps within it.
        GlassmorphicCard(Modifier.fillMaxWidth()) {
            // Shows questionHi when isHindi is true, otherwise questionEn, at 16sp with a 22sp
            // line height.
            Text(
                if (isHindi) currentQuestion.questionHi else currentQuestion.questionEn,
                Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp
            )
        }
    }

}
