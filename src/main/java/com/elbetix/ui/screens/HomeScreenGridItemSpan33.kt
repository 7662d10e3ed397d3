/*
 * Resolves how many grid columns the item at an index spans by passing that item to span.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class HomeScreenGridItemSpan33(
    private val span: LazyGridItemSpanScope.(Any) -> GridItemSpan,
    private val items: List<Any>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The scope supplied by the grid becomes span's receiver; the index only selects the item from
     * items.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = scope.span(items[index])
}
