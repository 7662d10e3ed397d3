/*
 * Span provider that always gives a lazy grid item two columns and ignores anything the span scope
 * reports.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object TwoLineSpan23 : (LazyGridItemSpanScope) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(2)

    }
}
