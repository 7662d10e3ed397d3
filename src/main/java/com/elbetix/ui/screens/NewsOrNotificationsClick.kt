/*
 * Chooses which of two screens a dashboard card click opens by checking the item's name.
 */
package com.elbetix.ui.screens

class NewsOrNotificationsClick(
    private val item: DashboardItem,
    private val onNavigateToDholpurNews: () -> Unit,
    private val onNavigateToNotifications: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // The check is a case-sensitive substring match, so a name like "Local News" opens news,
        // while "news" or "Alerts" open notifications.
        if (item.name.contains("News")) onNavigateToDholpurNews() else onNavigateToNotifications()
    }
}
