/*
 * Adapts a span function that works on items to the index-based form a lazy grid calls. Each index
 * is first looked up in items, and then the span function gets that item along with the grid
 * scope. The list has to cover every index the grid asks for.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class HomeScreenItemSpanTwo(
    private val span: (LazyGridItemSpanScope, DashboardItem) -> GridItemSpan,
    private val items: List<DashboardItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
  public override operator fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
      span(scope, items[index])
}
