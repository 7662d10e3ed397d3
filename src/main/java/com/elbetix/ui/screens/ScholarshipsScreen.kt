/*
 * Lists the scholarships of StaticData under a banner and a search field, filtering them again on
 * every recomposition by the trimmed query. An item is kept when its title or department in either
 * language, or any of its categories, contains the query, ignoring case. Each card keeps its own
 * open flag and copied flag. The details section receives the copied flag along with the Context
 * and the clipboard. The query lives in one state shared by the field, its clear button and the
 * filter.
 */
package com.elbetix.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.data.model.StaticData
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.TealNeon

/** The scholarships of StaticData, narrowed by the search; a card opens its details on a tap. */
@Composable
fun ScholarshipsScreen(isHindi: Boolean, onBackClick: () -> Unit) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val searchQuery = remember { mutableStateOf("") }
    // Trimmed so surrounding spaces don't block matches. An empty query is contained in every
    // string, so all items show.
    val query = searchQuery.value.trim()
    // A query "ab" keeps an item whose categories include "Lab", since any one field matching in
    // any case is enough.
    val scholarships = StaticData.scholarshipsList.filter { item ->
        listOf(item.titleEn, item.titleHi, item.departmentEn, item.departmentHi).plus(item.categories)
            .any { it.contains(query, ignoreCase = true) }
    }

    InfoScaffold({ ActiveScholarshipsTitle(isHindi)() }, { ScholarshipsBackButton(onBackClick)() }) {
        item { ScholarshipHubBanner(isHindi)(this) }
        item {
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = ScholarshipSearchChange(searchQuery),
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(getTxt("Search scholarships", "छात्रवृत्ति खोजें", isHindi)) },
                leadingIcon = ScholarshipsScreenComposables.SearchIcon,
                trailingIcon = {
                    if (searchQuery.value.isNotEmpty()) {
                        // The clear button appears only while there is text. Clearing it empties
                        // the query, so the full list returns.
                        IconButton(onClick = { searchQuery.value = "" }, content = ScholarshipsScreenComposables.ClearIcon)
                    }
                },
                singleLine = true
            )
        }
        // Keyed by id, so each card's remembered open and copied flags stay with their item when
        // the filter removes or reorders other items.
        items(scholarships, key = { it.id }) { item ->
            val expanded = remember { mutableStateOf(false) }
            // Starts false for each card and is handed to the details section to read and set.
            val copied = remember { mutableStateOf(false) }
            // Each tap flips this card alone; other cards keep their own state.
            GlassmorphicCard(modifier = Modifier.fillMaxWidth(), onClick = { expanded.value = !expanded.value }) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(getTxt(item.titleEn, item.titleHi, isHindi), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                        Text(getTxt(item.departmentEn, item.departmentHi, isHindi), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        Text(getTxt(item.datesEn, item.datesHi, isHindi), style = MaterialTheme.typography.bodySmall, color = TealNeon)
                    }
                    Icon(if (expanded.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore, contentDescription = null)
                }
                // The details are composed only while the card is open.
                AnimatedVisibility(
                    visible = expanded.value,
                    modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp)
                ) { ScholarshipDetailsContent(isHindi, item, context, clipboardManager, copied)(this) }
            }
        }
    }
}
