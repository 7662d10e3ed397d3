/*
 * Adds the schemes section to a lazy list: a header, one category row per scheme, then the
 * assistance card. The header and card still appear when schemes is empty.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.elbetix.data.model.SchemeItem
import com.elbetix.ui.components.SectionHeader
import com.elbetix.ui.components.getTxt

fun LazyListScope.SchemesLazyContent(
    schemes: List<SchemeItem>,
    isHindi: Boolean,
    expandedCategoryIndex: MutableState<Int>
) {
    item { SectionHeader(getTxt("Government Schemes", "सरकारी योजनाएं", isHindi)) }

    // Each row gets the same expandedCategoryIndex state object, so all rows share one index.
    items(schemes.size) { index ->
        SchemesCategoryItem(schemes, index, expandedCategoryIndex, isHindi)
    }

    item { AssistanceItem(isHindi) }
}
