/*
 * Adds one lazy-list entry per notification, each wrapped in a GlassmorphicCard whose body comes
 * from notificationCardBody. The same copiedLinkId state and clipboard manager are handed to every
 * card, so all cards see one shared copiedLinkId value.
 */
package com.elbetix.ui.screens

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager

import com.elbetix.ui.components.GlassmorphicCard

private fun LazyListScope.DiplomaNotificationItem(
    items: List<DiplomaNotification>,
    isHindi: Boolean,
    context: Context,
    copiedLinkId: MutableState<String?>,
    clipboardManager: ClipboardManager
) {
    items(items) { n ->
        GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
            notificationCardBody(n, isHindi, context, copiedLinkId, clipboardManager)
        }
    }
}
