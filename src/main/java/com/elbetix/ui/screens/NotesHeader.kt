/*
 * Draws the Educational Resources section header as a lazy grid item. It gets the title from
 * getTxt, given the English and Hindi text and isHindi. It keeps one click handler in the
 * composer's remembered slot, rebuilt only when onNavigateToNotes changes, and passes the title
 * and handler to ContentSectionHeader. Clicking the header calls onNavigateToNotes.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.elbetix.ui.components.getTxt

internal class NotesHeader(
    private val isHindi: Boolean,
    private val onNavigateToNotes: (String) -> Unit
) : (LazyGridItemScope, Composer, Int) -> Unit {
    /**
     * scope is unused; only changedBits and composer.skipping decide whether the header is
     * redrawn.
     */
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changedBits: Int) {
        // Nothing changed and the composer may skip this item
        if ((changedBits and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is opened only when already in progress, and the matching end below checks
            // the same condition.
            if (isTraceInProgress()) {
                traceEventStart(
                    -967343231,
                    changedBits,
                    -1,
                    "com.elbetix.ui.screens.HomeScreenModular.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:395)"
                )
            }
            val title = getTxt("Educational Resources", "शैक्षिक संसाधन", isHindi)
            // Remembered click handler, recreated when the callback changes
            composer.startReplaceableGroup(-2024529101)
            val changed = composer.changed(this.onNavigateToNotes)
            var onClick = composer.rememberedValue()
            // The first pass finds Composer.Empty and always builds a handler; after that the
            // stored one is reused.
            if (changed || onClick === Composer.Empty) {
                onClick = object : () -> Unit {
                    override fun invoke() {
                        // The argument is "Study Material", not the displayed title, so the
                        // destination does not follow the header text.
                        onNavigateToNotes("Study Material")
                    }
                }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onHeaderClick = onClick as () -> Unit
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
