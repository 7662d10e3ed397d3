/*
 * Turns a UiState holding a list into a scaffolded screen, and builds the job, result and
 * admit-card screens on top of it. ContentListScreen chooses the body from the state. Each caller
 * passes a LazyListScope block that receives the loaded data and adds its rows. The job and
 * admit-card screens keep their search text and chosen category in remembered state above that
 * block. They filter the data with matches each time the block runs, so the list follows both
 * values as they change.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elbetix.data.model.AdmitCard
import com.elbetix.data.model.ExamResult
import com.elbetix.data.model.Job
import com.elbetix.ui.components.CachedBanner
import com.elbetix.ui.components.CategoryFilterBar
import com.elbetix.ui.components.EmptyJobsState
import com.elbetix.ui.components.ListItemCard
import com.elbetix.ui.components.ShimmerCardItem
import com.elbetix.ui.components.TitleHeader
import com.elbetix.ui.components.listCategories
import com.elbetix.ui.viewmodel.UiState

/** A list screen: placeholders while loading, the error with Retry, else the rows of [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> ContentListScreen(state: UiState<T>, isHindi: Boolean, onRetry: () -> Unit, onBackClick: () -> Unit, content: LazyListScope.(T) -> Unit) {
    // The top bar holds only the back control on a transparent background. innerPadding moves the
    // body below the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { BackButtonContent(onBackClick)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        val modifier = Modifier.fillMaxSize().padding(innerPadding)
        // Loading shows five shimmer cards in a plain Column rather than a lazy list. Error
        // centres the message, with Retry wired to onRetry. Success hands state.data to content
        // inside a LazyColumn. Any other UiState leaves the scaffold body empty.
        when (state) {
            is UiState.Loading -> Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) { repeat(5) { ShimmerCardItem() } }
            is UiState.Error -> Box(modifier, contentAlignment = Alignment.Center) { ErrorState(state.message, isHindi, onRetry) }
            is UiState.Success -> LazyColumn(modifier, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) { content(state.data) }
            else -> {}
        }
    }
}

/**
 * The query is trimmed, then searched for anywhere in title, ignoring case. A blank query trims to
 * an empty string, which every title contains, so it removes nothing. "All" lets any category
 * through, and any other selection must equal category exactly. Example: query " ias " with
 * selection "All" keeps "IAS Prelims" whatever its category.
 */
private fun matches(title: String, category: String, query: String, selectedCategory: String) =
    title.contains(query.trim(), ignoreCase = true) && (selectedCategory == "All" || category == selectedCategory)

/** The jobs of the content API; a route title that names a category starts the filter on it. */
@Composable
fun JobListScreen(title: String, state: UiState<List<Job>>, isFromCache: Boolean, isHindi: Boolean, onDetailClick: (Job) -> Unit, onRetry: () -> Unit, onBackClick: () -> Unit) {
    // Held here, above ContentListScreen, so the query and category persist while the state moves
    // between Loading, Error and Success.
    val searchQuery = remember { mutableStateOf("") }
    // Read only on first composition. Because remember has no key, a later change of title does
    // not reset the filter.
    val selectedCategory = remember { mutableStateOf(if (title in listCategories) title else "All") }
    ContentListScreen(state, isHindi, onRetry, onBackClick) { jobs ->
        val filteredJobs = jobs.filter { matches(it.title, it.category, searchQuery.value, selectedCategory.value) }
        JobListScreenContent(isFromCache, filteredJobs, isHindi, title, searchQuery, selectedCategory, onDetailClick)
    }
}

/**
 * Results get no search or category state. Every result goes through listRows with its id as row
 * key, and a tap passes that result to onDetailClick.
 */
@Composable
fun ResultListScreen(title: String, state: UiState<List<ExamResult>>, isFromCache: Boolean, isHindi: Boolean, onRetry: () -> Unit, onBackClick: () -> Unit, onDetailClick: (ExamResult) -> Unit) {
    ContentListScreen(state, isHindi, onRetry, onBackClick) { results ->
        listRows(title, isFromCache, isHindi, results, key = { it.id }) { result -> ListItemCard(result.title, result.category) { onDetailClick(result) } }
    }
}

/** The admit cards, in the rows of AdmitCardListContent: banner, header, search, filter, cards. */
@Composable
fun AdmitCardListScreen(title: String, state: UiState<List<AdmitCard>>, isFromCache: Boolean, isHindi: Boolean, onRetry: () -> Unit, onBackClick: () -> Unit, onDetailClick: (AdmitCard) -> Unit) {
    val searchQuery = remember { mutableStateOf("") }
    // Unlike the job screen, the filter always opens on "All", whatever the title.
    val selectedCategory = remember { mutableStateOf("All") }
    ContentListScreen(state, isHindi, onRetry, onBackClick) { cards ->
        val filteredCards = cards.filter { matches(it.examName, it.category, searchQuery.value, selectedCategory.value) }
        // The banner appears only when the data came from the cache.
        if (isFromCache) item { CachedBanner(isHindi) }
        item { TitleHeader(title, isHindi) }
        item { SearchField(searchQuery, isHindi).run { invoke() } }
        item { CategoryFilterBar(isHindi, selectedCategory.value) { CategorySelectAction(it, selectedCategory)() } }
        // Shown both when the loaded list is empty and when the filters remove every card. The
        // header, search and filter rows stay above it, so the user can change the filter.
        if (filteredCards.isEmpty()) item { EmptyJobsState(isHindi) }
        // Keys must be unique within the list, because Compose throws on a repeated key. Two cards
        // sharing an id would fail here.
        items(filteredCards, key = { it.id }) { card -> ListItemCard(card.examName, card.category) { onDetailClick(card) } }
    }
}
