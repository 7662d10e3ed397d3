/*
 * Wraps the assistance text in a full-width GlassmorphicCard that forms one lazy-list row.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.elbetix.ui.components.GlassmorphicCard

/**
 * It can only be called inside a lazy list item block, such as the last item of
 * SchemesLazyContent.
 */
@Composable
fun LazyItemScope.AssistanceItem(isHindi: Boolean) {
    GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
        AssistanceCardContent(isHindi = isHindi)
    }
}
