/*
 * Renders the plain Special Tools section header with no click action, passing both titles and the
 * isHindi flag to getTxt.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.elbetix.ui.components.SectionHeader
import com.elbetix.ui.components.getTxt

class SpecialToolsHeader(
    private val isHindi: Boolean
) {
    @Composable
    fun LazyGridItemScope.Content() {
        SectionHeader(getTxt("Special Tools", "स्पेशल टूल्स", isHindi))
    }
}
