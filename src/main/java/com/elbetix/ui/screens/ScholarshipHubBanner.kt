package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.runtime.Composable
import com.elbetix.ui.components.GradientHeroBanner
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.EmeraldNeon
import com.elbetix.ui.theme.TealNeon

/**
 * Called with the item scope inside a lazy list item block. isHindi is fixed at construction, so both banner texts follow the language chosen when it was
 * built.
 */
internal class ScholarshipHubBanner(
    private val isHindi: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        GradientHeroBanner(
            title = getTxt("Scholarship Hub", "छात्रवृत्ति हब", isHindi),
            subtitle = getTxt(
                "Detailed eligibility, benefits, and apply links for major schemes",
                "प्रमुख छात्रवृत्ति योजनाओं की पात्रता, लाभ और आवेदन करने के डायरेक्ट लिंक्स",
                isHindi
            ),
            icon = Icons.Default.School,
            gradientColors = listOf(EmeraldNeon, TealNeon)
        )
    }
}
