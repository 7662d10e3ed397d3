/*
 * Draws the Scholarships section header as a lazy grid item. It gets the title from getTxt, given
 * the English and Hindi text and isHindi. It hands ContentSectionHeader a click handler kept in
 * the composer's remembered slot. Unlike the other headers, the callback takes no argument, so a
 * click carries no label or route string.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.elbetix.ui.components.getTxt

internal class ScholarshipsHeader(
    private val isHindi: Boolean,
    private val onNavigateToScholarships: () -> Unit
) : (LazyGridItemScope, Composer, Int) -> Unit {
    /**
     * scope is never used; the bit test and composer.skipping alone decide whether the header is
     * redrawn.
     */
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changedBits: Int) {
        // Nothing changed and the composer may skip this item
        if ((changedBits and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A trace section is opened only while tracing runs, and the end call below is guarded
            // the same way.
            if (isTraceInProgress()) {
                traceEventStart(
                    1836654050,
                    changedBits,
                    -1,
                    "com.elbetix.ui.screens.HomeScreenModular.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:391)"
                )
            }
            val title = getTxt("Scholarships", "छात्रवृत्ति", isHindi)
            // Remembered click handler, recreated when the callback changes
            composer.startReplaceableGroup(-2024529516)
            val changed = composer.changed(this.onNavigateToScholarships)
            var onClick = composer.rememberedValue()
            // With Composer.Empty in the slot on the first pass, a handler is always created, then
            // reused until onNavigateToScholarships differs.
            if (changed || onClick === Composer.Empty) {
                onClick = object : () -> Unit {
                    override fun invoke() {
                        onNavigateToScholarships()
                    }
                }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onHeaderClick = onClick as Function0<Unit>
            composer.endReplaceableGroup()
            ContentSectionHeader(
                title,
                onHeaderClick,
                composer, 0, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
