/*
 * Click action that sends the item's own name to onNavigateToAdmitCards.
 */
package com.elbetix.ui.screens

internal class DashboardItemClick(private val onNavigateToAdmitCards: (String) -> Unit, private val item: DashboardItem) : () -> Unit {
    override fun invoke() {
        onNavigateToAdmitCards.invoke(item.name)
    }
}
