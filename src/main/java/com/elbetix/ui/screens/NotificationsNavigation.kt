/*
 * Wraps the notifications callback so that invoking this object forwards straight to that
 * navigation.
 */
package com.elbetix.ui.screens

class NotificationsNavigation(
    private val onNavigateToNotifications: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onNavigateToNotifications()

    }
}
