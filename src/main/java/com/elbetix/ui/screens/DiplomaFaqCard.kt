/*
 * Renders a collapsible FAQ section inside a lazy list: one card holds a header and one bordered
 * card per question, and tapping a question shows or hides its answer. Which questions are open is
 * kept in the caller's SnapshotStateList of indices. The section reads that list during
 * composition and changes it from click handlers, so each change recomposes the section. The
 * indices are positions in faqsList, so reordering or replacing the list moves the open state to
 * whichever questions now sit at those positions.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.emeraldNeon

/**
 * Each triple is read as English question, Hindi question, then answer. An empty faqsList still
 * shows the header, with no question cards below it.
 */
private fun LazyListScope.DiplomaFaqCard(
    faqsList: List<Triple<String, String, String>>,
    isHindi: Boolean,
    expandedFaqIndices: SnapshotStateList<Int>
) {
    // The whole section is a single lazy item, so every question card is composed at once rather
    // than one at a time as the list scrolls.
    item {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.15f))
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Default.HelpOutline, contentDescription = null, modifier=Modifier.size(24.dp), tint=emeraldNeon)
                    Spacer(modifier=Modifier.width(8.dp))
                    Text(text = getTxt("Frequently Asked Questions", "अक्सर पूछे जाने वाले प्रश्न (FAQ)", isHindi), fontWeight=FontWeight.Bold, style=MaterialTheme.typography.titleMedium)
                }
                Spacer(modifier=Modifier.height(12.dp))
                faqsList.forEachIndexed { idx, (enQ, hiQ, answer) ->
                    val isExpanded = expandedFaqIndices.contains(idx)
                    // The click handler uses isExpanded as captured in this composition. With open
                    // indices [2], tapping question 2 removes it and leaves [], while tapping
                    // question 0 adds it and gives [2, 0]. An index is added only when it was
                    // absent at composition time.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp)
                            .clickable { if (isExpanded) expandedFaqIndices.remove(idx) else expandedFaqIndices.add(idx) },
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                        border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.12f))
                    ) {
                        Column(modifier = Modifier.padding(12.dp)) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    if (isExpanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                                    contentDescription = null,
                                    tint = emeraldNeon,
                                    modifier = Modifier.size(18.dp)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(text = getTxt(enQ, hiQ, isHindi), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                            }
                            // The spacer and answer are composed only while this index is open, so
                            // the card's height changes on each toggle.
                            if (isExpanded) {
                                Spacer(modifier = Modifier.height(6.dp))
                                // The answer string is passed as both language arguments, so the
                                // triple carries no separate Hindi form of the answer.
                                Text(
                                    text = getTxt(answer, answer, isHindi),
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    modifier = Modifier.padding(horizontal = 4.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
