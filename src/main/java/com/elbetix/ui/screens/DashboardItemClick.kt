package com.elbetix.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * Navigates with the item's own name, so each card passes its label.
 */
internal class DashboardItemClick(private val onNavigateToAdmitCards: (String) -> Unit, private val item: DashboardItem) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onNavigateToAdmitCards.invoke(item.name)
    }
}
