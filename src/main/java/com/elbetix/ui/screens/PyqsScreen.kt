/*
 * Shows a list of previous-year exam questions driven by a UiState passed in by the caller, with a
 * language flag choosing between English and Hindi text. A Scaffold supplies a top bar whose
 * navigation icon calls onBack. The body places a hero banner above content that depends on the
 * state: a spinner while loading, an error message with a Retry button that calls onRetry, or a
 * scrolling list of question cards. The screen holds no state of its own, so every change comes
 * from the caller passing a new uiState or isHindi value.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.data.model.PyqItem
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.GradientHeroBanner
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.viewmodel.UiState

/**
 * The opt-in is required because the Material3 TopAppBar used below is marked as experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PyqsScreen(
    uiState: UiState<List<PyqItem>>,
    isHindi: Boolean,
    onBack: () -> Unit,
    onRetry: () -> Unit
) {
    Scaffold(
        topBar = { TopAppBar(title = { Text(getTxt("Previous Year Papers", "पिछले पर्चे", isHindi), fontWeight = FontWeight.Bold) }, navigationIcon = { BackButtonContent(onBack)() }) }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            // Only the banner title goes through getTxt; the subtitle is always shown in English.
            GradientHeroBanner(getTxt("PYQ Explorer", "पीवाईक्यू (PYQ)", isHindi), "Practice real exam questions", Icons.Default.History)
            Spacer(modifier = Modifier.height(16.dp))
            // The else branch renders nothing for any state not matched by the branches above.
            when (uiState) {
                is UiState.Loading -> CircularProgressIndicator()
                is UiState.Error -> { Text("Error loading PYQs", color = MaterialTheme.colorScheme.error); Button(onClick = onRetry) { Text(getTxt("Retry", "पुनः प्रयास करें", isHindi)) } }
                is UiState.Success -> {
                    // An empty success list shows a plain message instead of an empty LazyColumn.
                    if (uiState.data.isEmpty()) Text("No questions found.") else {
                        LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                            items(uiState.data) { item ->
                                GlassmorphicCard {
                                    Column(modifier = Modifier.padding(16.dp)) {
                                        Text("${item.exam} - ${item.year}", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                                        // The ifEmpty call replaces an empty result from getTxt
                                        // with questionEn.
                                        Spacer(Modifier.height(4.dp))
                                        // Fall back to the English question when no translation is available
                                        Text(getTxt(item.questionEn, item.questionHi, isHindi).ifEmpty { item.questionEn }, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
                                        // Hindi options are used only when isHindi is true and
                                        // optionsHi is non-empty, so a question without translated
                                        // options still lists its English ones. Numbering adds one
                                        // to the index, so the first option reads "1.".
                                        Spacer(Modifier.height(8.dp))
                                        (if (isHindi && item.optionsHi.isNotEmpty()) item.optionsHi else item.optionsEn).forEachIndexed { idx, opt ->
                                            Text("${idx + 1}. $opt", style = MaterialTheme.typography.bodyMedium)
                                        }
                                        Spacer(Modifier.height(8.dp))
                                        // correctAnswerIndex is treated as zero-based to match the
                                        // option numbering above, so an index of 2 is shown as
                                        // "Option 3".
                                        Text("Answer: Option ${item.correctAnswerIndex + 1}", color = MaterialTheme.colorScheme.secondary, fontWeight = FontWeight.Bold)
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
