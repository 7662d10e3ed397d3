/*
 * Draws a two-tab selector card as a lazy-list item that switches between the "hte" and "sje" keys
 * stored in a shared MutableState. The caller owns activeTab. Clicking a tab writes its key there,
 * which recomposes this card and any other reader of that state. Labels come from getTxt, in
 * English or Hindi depending on isHindi.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.EmeraldNeon
import com.elbetix.ui.theme.TealNeon

/**
 * activeTab should hold "hte" or "sje"; any other value leaves both tabs unselected.
 */
class TabCardItem(
    private val isHindi: Boolean,
    private val activeTab: androidx.compose.runtime.MutableState<String>
) {
    @Composable
    operator fun androidx.compose.foundation.lazy.LazyItemScope.invoke() {
        // Both tabs sit on a translucent surfaceVariant background at alpha 0.3.
        androidx.compose.material3.Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f))) {
            // Each tab Box uses weight(1f), so the two tabs split the row width evenly.
            // remember(key) keeps one click lambda per key across recompositions. The unselected
            // tab uses a fully transparent gradient so that both branches produce a Brush.
            Row(modifier = Modifier.fillMaxWidth().padding(4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // Tab key to its label; the selected tab gets the gradient background
                listOf("hte" to getTxt("Admissions (HTE)", "एडमिशन (HTE)", isHindi), "sje" to getTxt("Scholarships (SJE)", "स्कॉलरशिप (SJE)", isHindi)).forEach { (key, label) -> val isSel = activeTab.value == key; val brush = if (isSel) Brush.horizontalGradient(listOf(EmeraldNeon, TealNeon)) else Brush.horizontalGradient(listOf(Color.Transparent, Color.Transparent)); val onSelect = remember(key) { { activeTab.value = key } }; Box(modifier = Modifier.weight(1f).clip(RoundedCornerShape(12.dp)).background(brush).clickable(onClick = onSelect).padding(vertical = 12.dp), contentAlignment = Alignment.Center) { androidx.compose.material3.Text(text = label, color = if (isSel) Color.White else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1) } }
            }
        }
    }
}
