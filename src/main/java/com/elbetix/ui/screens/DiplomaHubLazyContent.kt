/*
 * Builds the scrolling content of a diploma hub screen as a LazyListScope builder. It adds a
 * header item and a tab item, then one card for each notification in the list that matches
 * activeTab, then qualification, checklist, portals, FAQ and footer items. The two private adapter
 * classes turn per-item key and content-type lambdas into the index-based functions that
 * LazyListScope.items expects. The state holders it receives are passed unchanged to the child
 * composables.
 */
package com.elbetix.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ClipboardManager

// Maps an item index to the key of the item at that index.
private class IndexedItemKey<T>(
    private val key: Function1<T, Any>,
    private val list: List<T>
) : (Int) -> Any {
    /**
     * Indices come from items(currentList.size, ...), so they stay within the list's range.
     */
    override fun invoke(index: Int): Any {
        val item = list[index]
        return key.invoke(item)
    }
}
// Maps an item index to the content type of the item at that index.
private class IndexedItemContentType<T>(
    private val contentType: Function1<T, Any?>,
    private val list: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(list[index])
}

/**
 * Keys are notification ids, so ids must be unique within one tab's list, because a lazy list
 * rejects duplicate keys.
 */
private val notificationKey: (DiplomaNotification) -> Any = { notification -> notification.id }

/**
 * A null content type puts every card in one type, so composed cards can be reused for any
 * notification.
 */
private val notificationContentType: (DiplomaNotification) -> Any? = { null }

internal class DiplomaHubLazyContent(
    private val admissionsList: List<DiplomaNotification>,
    private val examsList: List<DiplomaNotification>,
    private val resultsList: List<DiplomaNotification>,
    private val isHindi: Boolean,
    private val activeTab: MutableState<String>,
    private val context: Context,
    private val copiedLinkId: MutableState<Int?>,
    private val clipboardManager: ClipboardManager,
    private val eligibilityDb: Map<String, List<TradeOption>>,
    private val isQualDropdownExpanded: MutableState<Boolean>,
    private val selectedQual: MutableState<String?>,
    private val checklistItems: List<Pair<String, String>>,
    private val portalsList: List<Pair<String, String>>,
    private val faqsList: List<Triple<String, String, String>>,
    private val expandedFaqIndices: SnapshotStateList<Int>
) : Function1<LazyListScope, Unit> {
    /**
     * The order of the item calls sets the on-screen order, and the notification cards sit between
     * the tabs and the qualification section.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            DiplomaHubHeader(isHindi = isHindi)
        }

        listScope.item {
            DiplomaHubTabs(activeTab = activeTab, isHindi = isHindi)
        }

        // activeTab.value is read while the builder runs, so changing the tab rebuilds the list.
        // Any value other than the three names, such as "faqs", shows resultsList.
        val currentList = when (activeTab.value) {
            "admissions" -> admissionsList
            "exams" -> examsList
            "results" -> resultsList
            else -> resultsList
        }

        // The key, the content type and the card all index the same currentList, so each card
        // lines up with its own id.
        listScope.items(
            currentList.size,
            key = IndexedItemKey(notificationKey, currentList),
            contentType = IndexedItemContentType(notificationContentType, currentList),
            itemContent = { index ->
                DiplomaNotificationCard(
                    notification = currentList[index],
                    isHindi = isHindi,
                    context = context,
                    copiedLinkId = copiedLinkId,
                    clipboardManager = clipboardManager
                )
            }
        )

        listScope.item {
            DiplomaHubQualificationSection(
                isHindi = isHindi,
                eligibilityDb = eligibilityDb,
                isQualDropdownExpanded = isQualDropdownExpanded,
                selectedQual = selectedQual
            )
        }

        listScope.item {
            DiplomaHubChecklist(isHindi = isHindi, checklistItems = checklistItems)
        }

        listScope.item {
            DiplomaHubPortals(
                isHindi = isHindi,
                portalsList = portalsList,
                context = context
            )
        }

        listScope.item {
            DiplomaHubFaqs(
                faqsList = faqsList,
                isHindi = isHindi,
                expandedFaqIndices = expandedFaqIndices
            )
        }

        listScope.item {
            DiplomaHubFooter()
        }
    }
}
