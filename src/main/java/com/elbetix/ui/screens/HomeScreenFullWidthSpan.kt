/*
 * Span function for a lazy grid that always makes an item two columns wide and never reads the
 * scope it is given.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private object HomeScreenFullWidthSpan : (LazyGridItemSpanScope) -> GridItemSpan {
  public override operator fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
      GridItemSpan(2)
}
