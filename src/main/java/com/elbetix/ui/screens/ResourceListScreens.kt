/*
 * Builds the list screens for notes, admissions, answer keys and the exam calendar on one shared
 * path. Each screen hands its UiState, retry and back callbacks to ContentListScreen. Inside the
 * loaded list it calls listRows to lay out the banner, the header and one card per item. listRows
 * extends LazyListScope, so it runs inside the lazy list's builder rather than as a composable.
 * Taps are routed by type: notes go through a remembered NoteClickHandler, and admissions and
 * answer keys go through link actions built with the current Context.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.data.model.Admission
import com.elbetix.data.model.AnswerKey
import com.elbetix.data.model.Job
import com.elbetix.data.model.Note
import com.elbetix.navigation.NoteClickHandler
import com.elbetix.ui.components.CachedBanner
import com.elbetix.ui.components.EmptyJobsState
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.ListItemCard
import com.elbetix.ui.components.TitleHeader
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.viewmodel.UiState

/** The rows of a content list: cache banner, title, then one row an item or the empty state. */
internal fun <T> LazyListScope.listRows(title: String, isFromCache: Boolean, isHindi: Boolean, rows: List<T>, key: ((T) -> Any)? = null, row: @Composable (T) -> Unit) {
    if (isFromCache) item { CachedBanner(isHindi) }
    item { TitleHeader(title, isHindi) }
    // Only the empty state is added for an empty list; the items call below then adds nothing.
    if (rows.isEmpty()) item { EmptyJobsState(isHindi) }
    // key is null by default, which keys rows by position. None of the screens in this file pass a
    // key.
    items(rows, key = key) { row(it) }
}

/** The study notes; a tap opens a PDF in the reader (its route goes to onNoteClick), else the browser. */
@Composable
fun NoteListScreen(title: String, state: UiState<List<Note>>, isFromCache: Boolean, isHindi: Boolean, onRetry: () -> Unit, onBackClick: () -> Unit, onNoteClick: (String) -> Unit) {
    val context = LocalContext.current
    // Keyed on context and onNoteClick, so the handler is rebuilt only when either of them
    // changes, not on every recomposition.
    val openNote = remember(context, onNoteClick) { NoteClickHandler(context, onNoteClick) }
    ContentListScreen(state, isHindi, onRetry, onBackClick) { notes ->
        listRows(title, isFromCache, isHindi, notes) { note -> ListItemCard(note.title, "${note.subject} · ${note.className}") { openNote(note) } }
    }
}

@Composable
fun AdmissionsListScreen(state: UiState<List<Admission>>, isFromCache: Boolean, isHindi: Boolean, onBackClick: () -> Unit, onRetry: () -> Unit) {
    // The Context is read during composition because the link actions built below take it as an
    // argument.
    val context = LocalContext.current
    ContentListScreen(state, isHindi, onRetry, onBackClick) { admissions ->
        listRows(getTxt("Admissions", "प्रवेश", isHindi), isFromCache, isHindi, admissions) { admission ->
            ListItemCard(admission.title, admission.category, OpenApplyUrlAction(admission, context))
        }
    }
}

@Composable
fun AnswerKeysListScreen(state: UiState<List<AnswerKey>>, isFromCache: Boolean, isHindi: Boolean, onBackClick: () -> Unit, onRetry: () -> Unit) {
    val context = LocalContext.current
    ContentListScreen(state, isHindi, onRetry, onBackClick) { keys ->
        listRows(getTxt("Answer Keys", "उत्तर कुंजी", isHindi), isFromCache, isHindi, keys) { key ->
            ListItemCard(key.title, key.category, OpenApplyLink(key.downloadUrl, context))
        }
    }
}

/** The recruitments of the jobs feed, whose exams are coming up. */
@Composable
fun ExamCalendarScreen(jobsState: UiState<List<Job>>, isHindi: Boolean, onBackClick: () -> Unit, onRetry: () -> Unit) {
    // Every job in jobsState is listed in the order given, with no date filter here. isFromCache
    // is passed as false, so this list never shows the cache banner.
    ContentListScreen(jobsState, isHindi, onRetry, onBackClick) { jobs ->
        listRows(getTxt("Exam Calendar", "एग्जाम कैलेंडर", isHindi), false, isHindi, jobs) { job ->
            GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(job.title, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
                    Text(job.category, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}
