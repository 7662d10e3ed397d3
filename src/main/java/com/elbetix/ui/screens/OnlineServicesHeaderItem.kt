/*
 * Draws the online services header cell in a lazy grid, with a title in English or Hindi and a
 * see-all action that opens government portals.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.elbetix.ui.components.getTxt

class OnlineServicesHeaderItem(
    private val isHindi: Boolean,
    private val onNavigateToGovtPortals: () -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        val title = getTxt("Online Services", "ऑनलाइन सेवाएं", isHindi)
        // remember is keyed on the callback, so the wrapper survives recomposition and is rebuilt
        // only when a different callback is passed in.
        val onSeeAll = remember(onNavigateToGovtPortals) { GovtPortalsNavigation(onNavigateToGovtPortals) }
        ContentSectionHeader(title = title, onSeeAll = onSeeAll)

    }
}
