/*
 * Fills a lazy list by being called on a LazyListScope, so an instance can be passed wherever a
 * list-building lambda is expected. It holds the screen's current values and two MutableState
 * objects that it shares with its caller. filteredCards arrives already filtered and is only
 * counted and indexed here. Each call appends rows to the scope it is given.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elbetix.data.model.AdmitCard

// Rows of the admit card list: optional cache notice, header, search field and category
// filter, followed by either an empty-state row or one row per card.
internal class AdmitCardListContent(
    private val isFromCache: Boolean,
    private val filteredCards: List<AdmitCard>,
    private val isHindi: Boolean,
    private val title: String,
    private val searchQueryState: MutableState<String>,
    private val selectedCategoryState: MutableState<String>,
    private val onAdmitCardClick: (AdmitCard) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Rows are added in the order they are called, and that order is their order on screen. None
     * of the fixed rows gets a key, so each is identified by its position.
     */
    override fun invoke(scope: LazyListScope) {
        // When isFromCache is false, this row is left out and every later row moves up one
        // position.
        if (isFromCache) {
            scope.item(
                contentType = null,
                key = null,
                content = composableLambdaInstance(
                    1243910866,
                    true,
                    `AdmitCardListScreenKt$AdmitCardListScreen$2$3$2$1`(isHindi)
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
        scope.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(
                1385212663,
                true,
                `AdmitCardListScreenKt$AdmitCardListScreen$2$3$2$2`(
                    title,
                    isHindi
                )
            ) as @Composable LazyItemScope.() -> Unit
        )
        // The row gets the MutableState itself rather than its value, so it can both read and
        // change the query the caller owns.
        scope.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(
                800373422,
                true,
                `AdmitCardListScreenKt$AdmitCardListScreen$2$3$2$3`(
                    searchQueryState,
                    isHindi
                )
            ) as @Composable LazyItemScope.() -> Unit
        )
        // The category row likewise gets the shared MutableState and can change the selected
        // category.
        scope.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(
                2022976047,
                true,
                `AdmitCardListScreenKt$AdmitCardListScreen$2$3$2$4`(
                    isHindi,
                    selectedCategoryState
                )
            ) as @Composable LazyItemScope.() -> Unit
        )
        // With no cards, one empty-state row follows the filter row. The list then has 5 rows when
        // cached and 4 when not.
        if (filteredCards.isEmpty()) {
            scope.item(
                contentType = null,
                key = null,
                content = composableLambdaInstance(
                    -1846667319,
                    true,
                    `AdmitCardListScreenKt$AdmitCardListScreen$2$3$2$5`(isHindi)
                ) as @Composable LazyItemScope.() -> Unit
            )
            // Returning here means items is never called with a count of zero.
            return
        }
        val list: List<AdmitCard> = filteredCards
        val keySelector: ((AdmitCard) -> Any)? =
            `AdmitCardListScreenKt$AdmitCardListScreen$2$3$2$6`.INSTANCE as ((AdmitCard) -> Any)?
        val contentTypeSelector =
            `AdmitCardListScreenKt$AdmitCardListScreen$2$3$2$invoke$$inlined$items$default$1`.INSTANCE
        // There is one row per card, and each row is built from its index into list. For example,
        // 3 cards with isFromCache true give 4 fixed rows plus 3 card rows, 7 in all.
        scope.items(
            list.size,
            if (keySelector != null) {
                // This wraps keySelector together with list and is passed as the per-index key
                // function.
                `AdmitCardListScreenKt$AdmitCardListScreen$2$3$2$invoke$$inlined$items$default$2`(
                    keySelector,
                    list
                ) as (Int) -> Any
            } else {
                // With a null key function, card rows are identified only by their position.
                null
            },
            `AdmitCardListScreenKt$AdmitCardListScreen$2$3$2$invoke$$inlined$items$default$3`(
                contentTypeSelector,
                list
            ) as (Int) -> Any?,
            composableLambdaInstance(
                -632812321,
                true,
                `AdmitCardListScreenKt$AdmitCardListScreen$2$3$2$invoke$$inlined$items$default$4`(
                    list,
                    isHindi,
                    onAdmitCardClick
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
