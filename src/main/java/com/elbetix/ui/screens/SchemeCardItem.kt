/*
 * Draws one numbered scheme card per lazy grid index, building its DashboardItem on the fly and
 * sending every click to the schemes callback.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

class SchemeCardItem(
    private val onNavigateToSchemes: () -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The label counts from one, so index 0 shows "Scheme 1" and index 4 shows "Scheme 5";
        // every card gets the same icon and color.
        val item =
            DashboardItem("Scheme ${index + 1}", Icons.Default.AccountBalance, Color(0xFF00ACC1))
        // The click target does not depend on index, so all cards open the same schemes screen and
        // reuse one remembered wrapper per callback.
        val onClick = remember(onNavigateToSchemes) { SchemeCardNavigation(onNavigateToSchemes) }
        DashboardCard(
            item = item,
            onClick = onClick,
        )

    }
}
