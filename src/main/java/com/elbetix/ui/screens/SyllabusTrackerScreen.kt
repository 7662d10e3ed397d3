/*
 * Shows a fixed syllabus of subjects and topics as a checklist and stores each topic's done state
 * in SharedPreferences. Ticking a box writes the flag and bumps a counter. The counter is a key
 * for the completed count, so the count is re-read from prefs. That count then drives the progress
 * bar, the "x / y" line and the estimated days left.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SyllabusTrackerScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Each topic's own text is its key in this prefs file, with false as the default. Two topics
    // with the same text would read and write one shared flag.
    val prefs = remember { context.getSharedPreferences("syllabus_prefs", android.content.Context.MODE_PRIVATE) }

    // The remember has no keys, so the list is built once and kept across recompositions.
    // totalTopics and completedTopics can use it as a stable key.
    val syllabus = remember {
        listOf(
            "General Knowledge" to listOf("History of Rajasthan", "Geography of India", "Current Affairs", "General Science"),
            "Mathematics" to listOf("Number System", "Percentage", "Profit & Loss", "Average", "Time & Work"),
            "Reasoning" to listOf("Coding-Decoding", "Blood Relations", "Direction Sense", "Syllogism")
        )
    }

    // Bumped whenever a topic is toggled so the completed count is recomputed from prefs
    var refreshTrigger by remember { mutableStateOf(0) }

    // Counts topics across all subjects: 4 + 5 + 4 gives 13.
    val totalTopics = remember(syllabus) {
        syllabus.sumOf { it.second.size }
    }

    // This block re-runs when refreshTrigger changes. Prefs is not Compose state, so its value
    // changing would not cause a recount by itself.
    val completedTopics = remember(syllabus, refreshTrigger) {
        var count = 0
        syllabus.forEach { (_, topics) ->
            topics.forEach { topic ->
                if (prefs.getBoolean(topic, false)) count++
            }
        }
        count
    }

    // The guard keeps an empty syllabus from dividing by zero. With 4 of 13 done, the result is
    // about 0.31.
    val progressPercentage = if (totalTopics > 0) completedTopics.toFloat() / totalTopics else 0f

    // With all topics done, or with zero topics, the first branch wins and gives 0. With none
    // done, it gives a flat 30. Otherwise it allows 2 days per remaining topic, so 4 of 13 done
    // gives 9 × 2 = 18.
    val daysLeft = remember(completedTopics, totalTopics) {
        if (completedTopics == totalTopics) {
            0
        } else if (completedTopics == 0) {
            30
        } else {
            (totalTopics - completedTopics) * 2
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = syllabusTrackerTitle,
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    titleContentColor = MaterialTheme.colorScheme.onBackground,
                    navigationIconContentColor = MaterialTheme.colorScheme.onBackground
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The first list item is the summary card, above all subject sections.
            item {
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text("Overall Progress", style = MaterialTheme.typography.titleMedium)
                        Spacer(modifier = Modifier.height(8.dp))
                        LinearProgressIndicator(
                            progress = { progressPercentage },
                            modifier = Modifier.fillMaxWidth()
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text("$completedTopics / $totalTopics topics completed")
                        Text("Estimated days left: $daysLeft")
                    }
                }
            }
            // Each subject adds one header item and then one row per topic, all in the same
            // LazyColumn.
            syllabus.forEach { (subject, topics) ->
                item {
                    Text(subject, style = MaterialTheme.typography.titleLarge)
                }
                items(topics) { topic ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The checked value is read straight from prefs on each composition.
                        // apply() updates the in-memory prefs at once, so the recomposition caused
                        // by refreshTrigger++ sees the new value. The disk write can still be
                        // pending at that point.
                        Checkbox(
                            checked = prefs.getBoolean(topic, false),
                            onCheckedChange = { checked ->
                                prefs.edit().putBoolean(topic, checked).apply()
                                refreshTrigger++
                            }
                        )
                        Text(topic)
                    }
                }
            }
        }
    }
}
