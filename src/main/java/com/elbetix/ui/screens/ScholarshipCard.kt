/*
 * Draws one scholarship card for each grid index. Each card is a DashboardItem whose name comes
 * from the index and whose icon and orange color are fixed. A remembered click handler goes with
 * the item to DashboardCard. Every card's click calls onNavigateToScholarships with no argument,
 * so the cards differ only in their label.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardMembership
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

internal class ScholarshipCard(
    private val onNavigateToScholarships: () -> Unit
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changedBits: Int) {
        // The parameter is copied into a var because the index check below may add bits to it.
        var changedBits = changedBits
        // Record whether the index changed when the caller left it undetermined
        if ((changedBits and 0x70) == 0) {
            // For example, moving from index 2 to index 3 adds 32, while an unchanged index adds
            // 16; the skip test below can only pass when 16 was added.
            changedBits = changedBits or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs both the masked bits to match and composer.skipping, so a changed index
        // always redraws the card.
        if ((changedBits and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    825907068,
                    changedBits,
                    -1,
                    "com.elbetix.ui.screens.HomeScreenModular.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:392)"
                )
            }
            // Index 0 becomes "Scholarship 1", so labels are one-based while grid indices start at
            // zero.
            val item = DashboardItem("Scholarship ${index + 1}", Icons.Default.CardMembership, Color(0xFFFF7043))
            // Remembered click handler, recreated when the callback changes
            composer.startReplaceableGroup(-2024529347)
            val changed = composer.changed(this.onNavigateToScholarships)
            var onClick = composer.rememberedValue()
            // The slot starts as Composer.Empty, so the first pass always creates the handler;
            // later passes reuse it unless the callback changed.
            if (changed || onClick === Composer.Empty) {
                onClick = object : () -> Unit {
                    override fun invoke() {
                        onNavigateToScholarships()
                    }
                }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onCardClick = onClick as Function0<Unit>
            composer.endReplaceableGroup()
            // The same remembered handler is passed to DashboardCard on each pass.
            DashboardCard(
                item,
                onCardClick,
                composer, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
