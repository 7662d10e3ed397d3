/*
 * Builds the rows of a two-tab updates list: an optional cache banner, a title, a tab selector,
 * then content for whichever tab is active. The class acts as a function over LazyListScope. Each
 * call reads the current tab and that tab's UiState, then emits one of four things: shimmer
 * placeholders, an error row, an empty row, or one row per item.
 */
package com.elbetix.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elbetix.data.model.HteUpdatesResponse
import com.elbetix.data.model.SjeUpdatesResponse
import com.elbetix.ui.components.CachedBanner
import com.elbetix.ui.components.EmptyJobsState
import com.elbetix.ui.components.ShimmerCardItem
import com.elbetix.ui.components.TitleHeader
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.viewmodel.NewsUpdatesViewModel
import com.elbetix.ui.viewmodel.UiState
import com.elbetix.util.AppUtils

/**
 * Tab, cache flags and data are held as State wrappers, so each invoke reads current values rather
 * than ones captured at construction.
 */
internal class UpdatesLazyContent(
    private val activeTab: MutableState<String>,
    private val isHteCache: State<Boolean>,
    private val isSjeCache: State<Boolean>,
    private val isHindi: Boolean,
    private val hteState: State<UiState<HteUpdatesResponse>>,
    private val newsVm: NewsUpdatesViewModel,
    private val context: Context,
    private val sjeState: State<UiState<SjeUpdatesResponse>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The banner shows only when the active tab's own cache flag is set; for example, tab
        // "sje" with only isHteCache true gives no banner, as does any other tab string.
        val isUsingCache = (activeTab.value == "hte" && isHteCache.value) || (activeTab.value == "sje" && isSjeCache.value)
        if (isUsingCache) {
            lazyListScope.item {
                CachedBanner(isHindi)
            }
        }

        lazyListScope.item {
            TitleHeader(getTxt("Latest Updates", "लेटेस्ट अपडेट्स", isHindi), isHindi)
        }

        lazyListScope.item {
            TabCardItem(isHindi, activeTab).run { invoke() }
        }

        // Any tab value other than "hte" falls through to the sje branch.
        if (activeTab.value == "hte") {
            val state = hteState.value
            if (state is UiState.Loading) {
                // Four fixed shimmer rows stand in while loading, whatever number of items later
                // arrives.
                lazyListScope.items(4) {
                    ShimmerCardItem()
                }
            } else if (state is UiState.Error) {
                lazyListScope.item {
                    // The whole error state and the view model are handed to ErrorItem, unlike the
                    // sje branch, which builds ErrorState itself.
                    ErrorItem(state, isHindi, newsVm).run { invoke() }
                }
            } else if (state is UiState.Success) {
                // If the state is none of Loading, Error or Success, nothing is emitted below the
                // tab row.
                val notices = state.data.notices
                if (notices.isEmpty()) {
                    lazyListScope.item {
                        EmptyItem(isHindi).run { invoke() }
                    }
                } else {
                    // No key is passed, so rows are identified by position in the list.
                    lazyListScope.items(notices) { notice ->
                        HteNoticeItem(
                            notice = notice,
                            isHindi = isHindi,
                            onClick = {
                                OpenNoticeAction(context, notice)()
                            }
                        )
                    }
                }
            }
        } else {
            val state = sjeState.value
            if (state is UiState.Loading) {
                lazyListScope.items(4) {
                    ShimmerCardItem()
                }
            } else if (state is UiState.Error) {
                lazyListScope.item {
                    ErrorState(
                        message = state.message,
                        isHindi = isHindi,
                        onRetry = { FetchSjeAction(newsVm)() }
                    )
                }
            } else if (state is UiState.Success) {
                val updates = state.data.updates
                if (updates.isEmpty()) {
                    lazyListScope.item {
                        EmptyJobsState(isHindi = isHindi)
                    }
                } else {
                    // Each row's click opens its update.link through AppUtils.openBrowser with the
                    // held context.
                    lazyListScope.items(updates) { update ->
                        SjeUpdateItem(
                            update = update,
                            isHindi = isHindi,
                            onClick = {
                                AppUtils.openBrowser(
                                    context,
                                    update.link
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
