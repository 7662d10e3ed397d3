/*
 * Answers the grid's span query for an index by running span on the item stored at that index.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class HomeScreenGridItemSpan23(
    private val span: LazyGridItemSpanScope.(Any) -> GridItemSpan,
    private val items: List<Any>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * Calls span with the grid's scope as receiver, so span can read that scope, for example
     * maxLineSpan.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = scope.span(items[index])
}
