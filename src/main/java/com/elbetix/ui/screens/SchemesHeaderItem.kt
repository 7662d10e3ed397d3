/*
 * Draws the government schemes header cell in a lazy grid, picking the English or Hindi title and
 * wiring see-all to the schemes screen.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.elbetix.ui.components.getTxt

class SchemesHeaderItem(
    private val isHindi: Boolean,
    private val onNavigateToSchemes: () -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        val title = getTxt("Government Schemes", "सरकारी योजनाएं", isHindi)
        // The wrapper is remembered against the callback, so recomposition reuses it until a
        // different callback instance is supplied.
        val onSeeAll = remember(onNavigateToSchemes) { SchemesNavigation(onNavigateToSchemes) }
        ContentSectionHeader(
            title = title,
            onSeeAll = onSeeAll,
        )

    }
}
