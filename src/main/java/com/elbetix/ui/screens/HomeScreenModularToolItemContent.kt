/*
 * Draws the tool item at a grid index as a DashboardCard. Its click handler is made by
 * ToolNavigation from the item and six navigation callbacks. The LazyGridItemScope passed in is
 * never used.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class HomeScreenModularToolItemContent(
    private val items: List<*>,
    private val onNavigateToResumeMaker: () -> Unit,
    private val onNavigateToMapQuiz: () -> Unit,
    private val onNavigateToKioskTools: () -> Unit,
    private val onNavigateToAIEvaluator: () -> Unit,
    private val onNavigateToOmr: () -> Unit,
    private val onNavigateToPdfTools: () -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // The element must be a DashboardItem, or the cast throws ClassCastException. An index
        // past the end of items throws IndexOutOfBoundsException.
        val item = items[index] as DashboardItem
        // remember is keyed on the item and all six callbacks, so a new ToolNavigation is built
        // only when one of them changes. Otherwise the same handler is reused across
        // recompositions.
        DashboardCard(
            item = item,
            onClick = remember(
                item,
                onNavigateToResumeMaker,
                onNavigateToMapQuiz,
                onNavigateToKioskTools,
                onNavigateToAIEvaluator,
                onNavigateToOmr,
                onNavigateToPdfTools
            ) {
                ToolNavigation(
                    item,
                    onNavigateToResumeMaker,
                    onNavigateToMapQuiz,
                    onNavigateToKioskTools,
                    onNavigateToAIEvaluator,
                    onNavigateToOmr,
                    onNavigateToPdfTools
                )
            },
        )
    }
}
