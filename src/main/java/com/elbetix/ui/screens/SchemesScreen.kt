/*
 * Shows the scheme categories from StaticData as cards that open into bullet lists, with the open
 * card tracked as a single index. SchemesScreen owns that index, -1 when no card is open, and
 * passes it through SchemesLazyContent to each SchemesCategoryItem. Each item compares the index
 * with its own position to decide whether it is open, and writes the index on a tap. Because only
 * one index is kept, opening a card closes whichever card was open before.
 */
package com.elbetix.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.data.model.SchemeItem
import com.elbetix.data.model.StaticData
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.TealNeon

/** The service categories of StaticData; at most one card is open at a time. */
@Composable
fun SchemesScreen(isHindi: Boolean, onBackClick: () -> Unit) {
    // -1 matches no list position, so every card starts closed. remember without a key keeps the
    // value across recomposition, but not after the screen leaves composition.
    val expandedCategoryIndex = remember { mutableStateOf(-1) }
    InfoScaffold(getTxt("Schemes", "सभी योजनाएं", isHindi), onBackClick) {
        SchemesLazyContent(StaticData.schemesList, isHindi, expandedCategoryIndex)
    }
}

/** A tap opens this category and closes any other; a second tap closes it. */
@Composable
fun LazyItemScope.SchemesCategoryItem(
    schemes: List<SchemeItem>,
    index: Int,
    expandedCategoryIndex: MutableState<Int>,
    isHindi: Boolean
) {
    // index must be a valid position in schemes.
    val scheme = schemes[index]
    val expanded = expandedCategoryIndex.value == index
    // Any iconName other than the three listed falls back to the bank icon.
    val icon = when (scheme.iconName) {
        "identity" -> Icons.Default.Badge
        "student" -> Icons.Default.School
        "banking" -> Icons.Default.AccountBalanceWallet
        else -> Icons.Default.AccountBalance
    }
    GlassmorphicCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = { expandedCategoryIndex.value = if (expanded) -1 else index }
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, tint = TealNeon)
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the title the leftover row width, so the arrow icon stays at
                // the end.
                Text(
                    getTxt(scheme.titleEn, scheme.titleHi, isHindi),
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Icon(if (expanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore, contentDescription = null)
            }
            // The bullet list comes from itemsHi or itemsEn, chosen by isHindi.
            AnimatedVisibility(visible = expanded) {
                Column(modifier = Modifier.padding(top = 12.dp)) {
                    (if (isHindi) scheme.itemsHi else scheme.itemsEn).forEach { BulletPointItem(it) }
                }
            }
        }
    }
}
