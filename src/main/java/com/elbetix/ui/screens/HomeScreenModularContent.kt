/*
 * Builds the home dashboard by adding entries to a lazy grid: full-width section headers, each
 * followed by a few tiles. HomeScreenModularContent is itself a function of LazyGridScope, so a
 * caller can pass an instance wherever grid content is expected, and each invoke call adds every
 * section from top to bottom. The job, result and admit-card previews read the two view models'
 * current state and show at most two entries each, and only once that state is Success. Static
 * tiles route a tap by matching their title string to one of the injected navigation callbacks,
 * and isHindi is only forwarded to the headers.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Assignment
import androidx.compose.material.icons.automirrored.filled.FactCheck
import androidx.compose.material.icons.automirrored.filled.ListAlt
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Engineering
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.Train
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material.icons.filled.WorkOutline
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.elbetix.ui.theme.AccentAmber
import com.elbetix.ui.theme.EmeraldNeon
import com.elbetix.ui.theme.TealNeon
import com.elbetix.ui.viewmodel.JobsViewModel
import com.elbetix.ui.viewmodel.ResultsViewModel
import com.elbetix.ui.viewmodel.UiState

/**
 * Keeps no state beyond its constructor values, so the same instance can be invoked again to
 * rebuild the grid. Every String? callback is called with null in this class, so no screen is
 * opened with a preselected filter.
 */
class HomeScreenModularContent(
    private val jobsVm: JobsViewModel,
    private val resultsVm: ResultsViewModel,
    private val isHindi: Boolean,
    private val onNavigateToItiHub: () -> Unit,
    private val onNavigateToCivilServices: () -> Unit,
    private val onNavigateToRailwayHub: () -> Unit,
    private val onNavigateToServicesHub: () -> Unit,
    private val onNavigateToJobs: (String?) -> Unit,
    private val onNavigateToResults: (String?) -> Unit,
    private val onNavigateToAdmitCards: (String?) -> Unit,
    private val onNavigateToScholarships: () -> Unit,
    private val onNavigateToNotes: (String?) -> Unit,
    private val onNavigateToSyllabus: () -> Unit,
    private val onNavigateToGovtPortals: () -> Unit,
    private val onNavigateToSchemes: () -> Unit,
    private val onNavigateToNotifications: () -> Unit,
    private val onNavigateToDholpurNews: () -> Unit,
    private val onNavigateToCourses: () -> Unit,
    private val onNavigateToUpdatesList: () -> Unit,
    private val onNavigateToResumeMaker: () -> Unit,
    private val onNavigateToMapQuiz: () -> Unit,
    private val onNavigateToKioskTools: () -> Unit,
    private val onNavigateToAIEvaluator: () -> Unit,
    private val onNavigateToOmr: () -> Unit,
    private val onNavigateToPdfTools: () -> Unit
) : (LazyGridScope) -> Unit {
    /**
     * The order of the scope calls below is the order on screen. Nothing is cached between calls,
     * so each invocation rebuilds the hub, tool and preview lists from scratch.
     */
    override fun invoke(
        scope: LazyGridScope
    ) {
        // A span of maxLineSpan makes the item fill the whole row whatever the column count. The
        // header therefore stands alone, and the tiles after it start on a fresh row.
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            HomeHeader(isHindi)
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The titles are both the visible labels and the keys of the when in the click handler
        // below. That when has no else branch, so if a title is changed here without the matching
        // branch, the tile renders but does nothing when tapped.
        val hubItems = listOf(
            DashboardItem(title = "ITI Hub", icon = Icons.Default.Engineering, accentColor = Color(0xFFE91E63)),
            DashboardItem(title = "Civil Services", icon = Icons.Default.AccountBalance, accentColor = Color(0xFF3F51B5)),
            DashboardItem(title = "Railway Hub", icon = Icons.Default.Train, accentColor = Color(0xFF009688)),
            DashboardItem(title = "E-Mitra Services", icon = Icons.Default.Computer, accentColor = Color(0xFFFF9800))
        )
        // No key is passed, so Compose identifies these items by their position in the grid.
        scope.items(hubItems) { item ->
            QuickAction(item, onClick = {
                when (item.title) {
                    "ITI Hub" -> onNavigateToItiHub()
                    "Civil Services" -> onNavigateToCivilServices()
                    "Railway Hub" -> onNavigateToRailwayHub()
                    "E-Mitra Services" -> onNavigateToServicesHub()
                }
            })
        }
        // See all opens the full jobs screen with a null argument, the same target as the preview
        // tiles below.
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            LatestJobsHeader(isHindi, onSeeAllClick = { onNavigateToJobs(null) })
        }

        // Preview of the first two jobs once they are loaded
        val jobItems = when (val state = jobsVm.jobsState.value) {
            is UiState.Success -> {
                // take(2) returns fewer than two when fewer jobs exist. On an empty list no tiles
                // are added, and the header is followed directly by the next section.
                val jobs = state.data.take(2)
                val jobItems = mutableListOf<DashboardItem>()
                // Only the job title is copied into the tile, so a preview tile carries no
                // reference back to the job it shows.
                for (job in jobs) {
                    jobItems.add(
                        DashboardItem(
                            title = job.title,
                            icon = Icons.Default.WorkOutline,
                            accentColor = EmeraldNeon
                        )
                    )
                }
                jobItems
            }
            else -> emptyList()
        }
        // Every preview tile ignores which job it displays and opens the unfiltered jobs list.
        scope.items(jobItems) { item ->
            DashboardSpotlightCard(item, onClick = { onNavigateToJobs(null) })
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            // Results have their own view model, unlike admit cards, which come from jobsVm
            // further down.
            LiveResultsHeader(isHindi, onSeeAllClick = { onNavigateToResults(null) })
        }

        // Preview of the first two results once they are loaded
        val resultItems = when (val state = resultsVm.resultsState.value) {
            is UiState.Success -> {
                // Any resultsState other than Success, such as a state that is still loading,
                // falls through to the else branch and produces no tiles. Only the header is shown
                // until data arrives.
                val results = state.data.take(2)
                val resultItems = mutableListOf<DashboardItem>()
                for (result in results) {
                    resultItems.add(
                        DashboardItem(
                            title = result.title,
                            icon = Icons.AutoMirrored.Filled.Assignment,
                            accentColor = TealNeon
                        )
                    )
                }
                resultItems
            }
            else -> emptyList()
        }
        // Results use ResultItemCard rather than DashboardSpotlightCard, and each tap opens the
        // unfiltered results screen.
        scope.items(resultItems) { item ->
            ResultItemCard(item, onClick = { onNavigateToResults(null) })
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            AdmitCardsHeader(isHindi, onSeeAllClick = { onNavigateToAdmitCards(null) })
        }

        // Preview of the first two admit cards once they are loaded
        val admitItems = when (val state = jobsVm.admitCardsState.value) {
            is UiState.Success -> {
                // Admit cards are read from jobsVm.admitCardsState, and each tile is labelled with
                // examName rather than a title field.
                val admits = state.data.take(2)
                val admitItems = mutableListOf<DashboardItem>()
                for (admit in admits) {
                    admitItems.add(
                        DashboardItem(
                            title = admit.examName,
                            icon = Icons.Default.Badge,
                            accentColor = AccentAmber
                        )
                    )
                }
                admitItems
            }
            else -> emptyList()
        }
        // Tapping either admit-card preview opens the same unfiltered screen as the header's See
        // all.
        scope.items(admitItems) { item ->
            DashboardSpotlightCard(item, onClick = { onNavigateToAdmitCards(null) })
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            ScholarshipsHeader(isHindi, onSeeAllClick = onNavigateToScholarships)
        }
        // items(2) adds two ServiceCard entries that get no per-item data, because the index is
        // ignored. Both entries open the scholarships screen.
        scope.items(2) {
            ServiceCard(onClick = onNavigateToScholarships)
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            NotesSyllabusHeader(isHindi, onSeeAllClick = { onNavigateToNotes(null) })
        }

        // These two titles are matched literally in the when below, so the same renaming rule
        // applies as for the hub tiles.
        val studyItems = listOf(
            DashboardItem(title = "NCERT Notes", icon = Icons.AutoMirrored.Filled.MenuBook, accentColor = Color(0xFF673AB7)),
            DashboardItem(title = "Syllabus", icon = Icons.AutoMirrored.Filled.ListAlt, accentColor = Color(0xFFEF6C00))
        )
        scope.items(studyItems) { item ->
            DashboardSpotlightCard(item, onClick = {
                when (item.title) {
                    "NCERT Notes" -> onNavigateToNotes(null)
                    "Syllabus" -> onNavigateToSyllabus()
                }
            })
        }

        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            GovtPortalsHeader(isHindi, onSeeAllClick = onNavigateToGovtPortals)
        }

        // The two portal tiles have different labels but share one callback. Tapping Certificates
        // opens the same screen as Govt Portals.
        val portalItems = listOf(
            DashboardItem(title = "Govt Portals", icon = Icons.Default.Language, accentColor = Color(0xFF26A69A)),
            DashboardItem(title = "Certificates", icon = Icons.Default.VerifiedUser, accentColor = Color(0xFF26A69A))
        )
        scope.items(portalItems) { item ->
            DashboardSpotlightCard(item, onClick = onNavigateToGovtPortals)
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            SchemesHeader(isHindi, onSeeAllClick = onNavigateToSchemes)
        }
        // Like the scholarships section, this adds two data-less cards that both open the schemes
        // screen.
        scope.items(2) {
            ServiceCard(onClick = onNavigateToSchemes)
        }

        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            NotificationsTilesHeader(isHindi, onSeeAllClick = onNavigateToNotifications)
        }

        // Both news tiles are red. They are told apart only by the title match in the click
        // handler.
        val newsItems = listOf(
            DashboardItem(title = "Dholpur News", icon = Icons.Default.Newspaper, accentColor = Color.Red),
            DashboardItem(title = "Notifications", icon = Icons.Default.NotificationsActive, accentColor = Color.Red)
        )
        scope.items(newsItems) { item ->
            DashboardSpotlightCard(item, onClick = {
                when (item.title) {
                    "Dholpur News" -> onNavigateToDholpurNews()
                    "Notifications" -> onNavigateToNotifications()
                }
            })
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            CoursesHeader(isHindi, onSeeAllClick = onNavigateToCourses)
        }
        // Adds two identical course cards, both bound to onNavigateToCourses.
        scope.items(2) {
            ServiceCard(onClick = onNavigateToCourses)
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            UpdatesHeader(isHindi, onSeeAllClick = onNavigateToUpdatesList)
        }
        // A single card fills only one cell. In a grid with more than one column, the rest of that
        // row stays empty until the next full-width header.
        scope.items(1) {
            ServiceCard(onClick = onNavigateToUpdatesList)
        }

        // CareerToolsHeader takes no See all callback, so this section can only be reached through
        // its tiles.
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            CareerToolsHeader(isHindi)
        }

        // There are six tools, so they fill complete rows only when the grid's column count
        // divides six evenly. For example, two columns give three full rows, while four columns
        // leave a row with two tiles.
        val toolItems = listOf(
            DashboardItem(title = "Resume Builder", icon = Icons.Default.Description, accentColor = Color(0xFF795548)),
            DashboardItem(title = "Map Quiz", icon = Icons.Default.Map, accentColor = Color(0xFF00897B)),
            DashboardItem(title = "Kiosk Tools", icon = Icons.Default.Storefront, accentColor = Color(0xFF607D8B)),
            DashboardItem(title = "AI Evaluator", icon = Icons.Default.AutoAwesome, accentColor = Color(0xFF9C27B0)),
            DashboardItem(title = "OMR Simulator", icon = Icons.AutoMirrored.Filled.FactCheck, accentColor = Color(0xFF10B981)),
            DashboardItem(title = "PDF Tools", icon = Icons.Default.PictureAsPdf, accentColor = Color(0xFFE53935))
        )
        // Tool tiles use QuickAction, like the hub tiles. Each title must match one branch
        // exactly, or the tap is silently ignored.
        scope.items(toolItems) { item ->
            QuickAction(item, onClick = {
                when (item.title) {
                    "Resume Builder" -> onNavigateToResumeMaker()
                    "Map Quiz" -> onNavigateToMapQuiz()
                    "Kiosk Tools" -> onNavigateToKioskTools()
                    "AI Evaluator" -> onNavigateToAIEvaluator()
                    "OMR Simulator" -> onNavigateToOmr()
                    "PDF Tools" -> onNavigateToPdfTools()
                }
            })
        }
        // The trailing full-width spacer adds 16dp of space below the last tool row.
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
