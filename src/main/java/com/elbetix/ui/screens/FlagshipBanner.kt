/*
 * Draws the flagship hero banner as a lazy grid item, passing GradientHeroBanner a title, a fixed
 * subtitle and the Verified icon. The title comes from getTxt, given the English and Hindi text
 * and isHindi. The class holds only isHindi and has no click handling, so whether the body runs
 * depends only on changedBits and the composer.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.elbetix.ui.components.GradientHeroBanner
import com.elbetix.ui.components.getTxt

internal class FlagshipBanner(
    private val isHindi: Boolean
) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changedBits: Int) {
        // Nothing changed and the composer may skip this item
        if ((changedBits and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1262409091,
                    changedBits,
                    -1,
                    "com.elbetix.ui.screens.HomeScreenModular.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:346)"
                )
            }
            // The subtitle does not go through getTxt, so it stays in English even when isHindi is
            // true.
            GradientHeroBanner(
                getTxt("Flagship 2026 Experience", "फ्लैगशिप 2026 अनुभव", isHindi),
                "100% Feature Parity with Brightpath Learning Website",
                Icons.Default.Verified,
                null, composer, 48, 8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
