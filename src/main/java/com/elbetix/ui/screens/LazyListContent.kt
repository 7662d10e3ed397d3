/*
 * Builds the rows of a lazy syllabus list: one progress summary item, then, for each topic, a
 * header followed by one card per subtopic. Each subtopic string is both the list item key and the
 * SharedPreferences key for its checked flag, which reads as false when absent. Tapping a card
 * flips the flag, writes it back with apply and increments the shared updateKey, so composables
 * reading that state recompose. The progress figures arrive precomputed and are only displayed
 * here.
 */
package com.elbetix.ui.screens

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.theme.EmeraldNeon

/**
 * Implements a function type over LazyListScope, so an instance can be passed wherever a
 * LazyColumn content lambda is expected.
 */
internal class LazyListContent(
    private val syllabusData: List<Pair<String, List<String>>>,
    private val progressPercentage: Float,
    private val completedCount: Int,
    private val totalCount: Int,
    private val estimatedDaysLeft: Int,
    private val prefs: SharedPreferences,
    private val updateKey: MutableState<Int>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            SyllabusProgressSection(
                progressPercentage = progressPercentage, completedCount = completedCount,
                totalCount = totalCount, estimatedDaysLeft = estimatedDaysLeft
            )
        }

        for ((topicTitle, subtopics) in syllabusData) {
            lazyListScope.item {
                SyllabusSectionHeader(topicTitle = topicTitle)
            }

            // Subtopic strings serve as keys, so each must be unique across all of syllabusData,
            // because LazyColumn rejects duplicate keys; the remember below is keyed the same way,
            // so a different subtopic in this slot rereads its flag from prefs.
            lazyListScope.items(
                items = subtopics, key = { it }
            ) { subtopic ->
                val isChecked = remember(subtopic) { mutableStateOf(prefs.getBoolean(subtopic, false)) }

                // For example, a subtopic never stored starts false; one tap shows it checked,
                // stores true and moves updateKey from 0 to 1.
                GlassmorphicCard(
                    onClick = {
                        // Persist the toggled state and bump the update counter
                        val newState = !isChecked.value
                        isChecked.value = newState
                        prefs.edit().putBoolean(subtopic, newState).apply()
                        updateKey.value += 1
                    }
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp).fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = subtopic,
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onSurface,
                            modifier = Modifier.weight(1f)
                        )
                        // onCheckedChange is null, so the box only reflects isChecked and the
                        // whole card handles the tap.
                        Checkbox(
                            checked = isChecked.value, onCheckedChange = null,
                            colors = CheckboxDefaults.colors(
                                checkedColor = EmeraldNeon, uncheckedColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                            )
                        )
                    }
                }
            }
        }
    }
}
