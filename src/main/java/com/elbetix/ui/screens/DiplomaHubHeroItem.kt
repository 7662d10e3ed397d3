/*
 * Shows the hub's hero banner as a lazy-list item. It passes a title and description chosen by the
 * language flag fixed at construction, a build icon, and the emerald-to-teal colour pair. The tab
 * selector uses the same pair for its highlighted tab.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable
import com.elbetix.ui.components.GradientHeroBanner
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.emeraldNeon
import com.elbetix.ui.theme.tealNeon

internal class DiplomaHubHeroItem(private val isHindi: Boolean) :
    @Composable LazyItemScope.() -> Unit {
  @Composable
  override fun invoke(itemScope: LazyItemScope) {
    GradientHeroBanner(
        title = getTxt("Technical Hub", "आईटीआई व डिप्लोमा हब", isHindi),
        desc =
            getTxt(
                "Admissions, Exam Schedules, Results & Live Trade Eligibility Tool",
                "प्रवेश, समय-सारणी, परीक्षा परिणाम और लाइव योग्यता खोजक उपकरण",
                isHindi,
            ),
        icon = Icons.Filled.Build,
        colors = listOf(emeraldNeon, tealNeon),
    )
  }
}
