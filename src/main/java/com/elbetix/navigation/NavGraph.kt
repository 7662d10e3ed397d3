/*
 * Builds the app's whole navigation graph inside a Scaffold whose floating bottom bar appears only
 * on the tab routes. NavGraph creates the shared view models once. It passes them to three
 * NavGraphBuilder extensions (auth, dashboard, tools) and registers a few routes directly. Each
 * destination reads its data from one of those shared view models and gets callbacks that drive
 * the same NavHostController. Most back actions simply pop one entry, while splash and auth
 * success go to Home and remove their own entry. The bottom bar works out which tab is selected
 * from the current back-stack route and navigates with state-saving flags so each tab keeps its
 * stack.
 */
package com.elbetix.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PersonOutline
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.WorkOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navArgument
import com.elbetix.data.model.CurrentAffairsArticle
import com.elbetix.ui.auth.LoginScreen
import com.elbetix.ui.auth.SignupScreen
import com.elbetix.ui.screens.ProfileScreen
import com.elbetix.ui.screens.AIEvaluatorScreen
import com.elbetix.ui.screens.AdmissionsListScreen
import com.elbetix.ui.screens.AdmitCardListScreen
import com.elbetix.ui.screens.AiChatScreen
import com.elbetix.ui.screens.AnswerKeysListScreen
import com.elbetix.ui.screens.BoardResultsScreen
import com.elbetix.ui.screens.CardCropperScreen
import com.elbetix.ui.screens.CurrentAffairsScreen
import com.elbetix.ui.screens.DholpurNewsScreen
import com.elbetix.ui.screens.DiplomaHubScreen
import com.elbetix.ui.screens.EligibilityCheckerScreen
import com.elbetix.ui.screens.ExamCalendarScreen
import com.elbetix.ui.screens.GovtPortalsScreen
import com.elbetix.ui.screens.HomeScreenModular
import com.elbetix.ui.screens.JobDetailScreen
import com.elbetix.ui.screens.JobListScreen
import com.elbetix.ui.screens.KioskToolsScreen
import com.elbetix.ui.screens.MockTestsScreen
import com.elbetix.ui.screens.NoteListScreen
import com.elbetix.ui.screens.OmrSimulatorScreen
import com.elbetix.ui.screens.PdfReaderScreen
import com.elbetix.ui.screens.PdfToolsScreen
import com.elbetix.ui.screens.PrivacyPolicyScreen
import com.elbetix.ui.screens.PyqsScreen
import com.elbetix.ui.screens.ResultListScreen
import com.elbetix.ui.screens.ResumeMakerScreen
import com.elbetix.ui.screens.SchemesScreen
import com.elbetix.ui.screens.ScholarshipsScreen
import com.elbetix.ui.screens.SchoolTestsScreen
import com.elbetix.ui.screens.SmartScannerScreen
import com.elbetix.ui.screens.SplashScreen
import com.elbetix.ui.screens.StateUniversitiesScreen
import com.elbetix.ui.screens.SyllabusTrackerScreen
import com.elbetix.ui.screens.TermsOfServiceScreen
import com.elbetix.ui.screens.UpdatesScreenModular
import com.elbetix.ui.screens.ContactUsScreen
import com.elbetix.ui.screens.FaqScreen
import com.elbetix.ui.screens.CommunityForumScreen
import com.elbetix.ui.screens.ItiHubScreen
import com.elbetix.ui.screens.CivilServicesScreen
import com.elbetix.ui.screens.RailwayHubScreen
import com.elbetix.ui.screens.ServicesHubScreen
import com.elbetix.ui.screens.MapQuizScreen
import com.elbetix.ui.theme.primaryBlue
import com.elbetix.ui.viewmodel.AiViewModel
import com.elbetix.ui.viewmodel.AuthViewModel
import com.elbetix.ui.viewmodel.CurrentAffairsViewModel
import com.elbetix.ui.viewmodel.JobsViewModel
import com.elbetix.ui.viewmodel.NewsUpdatesViewModel
import com.elbetix.ui.viewmodel.ResourcesViewModel
import com.elbetix.ui.viewmodel.ResultsViewModel
import com.elbetix.ui.viewmodel.UiState

/**
 * Root composable. It decides whether the bottom bar shows, hosts every destination in one
 * NavHost, and passes the theme and language flags and toggles straight through, so that state
 * stays with the caller. startDestination defaults to the splash route, but a caller may start
 * elsewhere, for example on Home, and skip the splash.
 */
@Composable
fun NavGraph(
    navController: NavHostController,
    startDestination: String = Screen.Splash.route,
    darkTheme: Boolean = false,
    onToggleTheme: (Boolean) -> Unit = {},
    isHindi: Boolean = false,
    onToggleLanguage: (Boolean) -> Unit = {}
) {
    // These viewModel() calls run outside the NavHost, so they are scoped to the owner around
    // NavGraph rather than to any back-stack entry. Every destination given jobsVm therefore
    // shares one instance and its loaded lists. Leaving a screen does not clear that data.
    val jobsVm: JobsViewModel = viewModel()
    val resourcesVm: ResourcesViewModel = viewModel()
    val newsVm: NewsUpdatesViewModel = viewModel()
    val resultsVm: ResultsViewModel = viewModel()
    val caVm: CurrentAffairsViewModel = viewModel()
    // One AuthViewModel serves Login, Signup and Profile, so auth state set on one screen is
    // visible on the others.
    val authVm: AuthViewModel = viewModel()
    val context = LocalContext.current

    // Observing the back stack as State makes this composable recompose on every navigation, so
    // currentRoute and showBottomBar are always recomputed for the top entry.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // destination.route is the route pattern as it was registered, with placeholders intact, not
    // the filled-in path. It is null until the graph is set, and then showBottomBar is false.
    val currentRoute = currentBackStackEntry?.destination?.route
    // The bar shows on an exact match with one of the four listed patterns, or on any route whose
    // text begins with "job_list". If currentRoute is null, the list check fails and the safe call
    // yields null, which is not true, so the bar stays hidden.
    val showBottomBar = currentRoute in listOf(
        Screen.Home.route,
        Screen.NoteList.route,
        Screen.UpdatesList.route,
        Screen.Profile.route
    ) || currentRoute?.startsWith("job_list") == true

    // The Scaffold's inner padding is applied only at the bottom and only while the bar shows.
    // Hidden-bar screens use the full height, and top insets are left to each screen.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            if (showBottomBar) {
                // The bar receives the three content view models although its items only call
                // navController. The current route is passed in rather than re-read, so selection
                // matches the showBottomBar decision.
                AppBottomNavigationBar(
                    navController = navController,
                    currentRoute = currentRoute,
                    isHindi = isHindi,
                    resourcesVm = resourcesVm,
                    jobsVm = jobsVm,
                    newsVm = newsVm
                )
            }
        }
    ) { innerPadding ->
        Box(modifier = Modifier.padding(bottom = if (showBottomBar) innerPadding.calculateBottomPadding() else 0.dp)) {
            // All four transitions last 300 ms and pair a fade with a horizontal slide. Forward
            // navigation slides toward Start and pops slide toward End, so a back gesture visually
            // reverses the push. These defaults apply to every destination below, because none
            // overrides them.
            NavHost(
                navController = navController,
                startDestination = startDestination,
                enterTransition = { fadeIn(animationSpec = tween(300)) + slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(300)) },
                exitTransition = { fadeOut(animationSpec = tween(300)) + slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(300)) },
                popEnterTransition = { fadeIn(animationSpec = tween(300)) + slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, animationSpec = tween(300)) },
                popExitTransition = { fadeOut(animationSpec = tween(300)) + slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, animationSpec = tween(300)) }
            ) {
                // Splash Screen Route
                composable(Screen.Splash.route) {
                    // The splash decides when it is done and only signals through
                    // onSplashComplete. The navigation itself happens here.
                    SplashScreen(
                        onSplashComplete = {
                            navController.navigate(Screen.Home.route) {
                                // Removing the splash entry, inclusive, means back from Home
                                // leaves the app instead of replaying the splash.
                                popUpTo(Screen.Splash.route) { inclusive = true }
                            }
                        }
                    )
                }

                // Login and Signup are registered as plain destinations in the same graph, not a
                // nested graph, so their routes are reachable from anywhere by name.
                authGraph(navController, authVm)

                // Profile is registered here rather than in a sub-graph because it needs the theme
                // and language toggles, which only NavGraph holds.
                composable(Screen.Profile.route) {
                    // The arguments are positional, so their order must match ProfileScreen's
                    // parameter order.
                    ProfileScreen(darkTheme, onToggleTheme, isHindi, onToggleLanguage, navController, authVm)
                }
                
                // The dashboard graph gets every shared view model except authVm. Its lists,
                // details and hubs read their state from these instances.
                mainDashboardGraph(
                    navController = navController,
                    jobsVm = jobsVm,
                    resourcesVm = resourcesVm,
                    newsVm = newsVm,
                    resultsVm = resultsVm,
                    caVm = caVm,
                    isHindi = isHindi
                )
                
                // The tools graph gets only the language flag. Its screens, apart from AI Chat,
                // create no view model here.
                toolsGraph(navController, isHindi)

                // Both arguments are declared as non-nullable strings with no default, so a
                // navigation that leaves either out will not match this destination.
                // PdfReaderScreen receives only navController and the language flag.
                composable(
                    route = Screen.PdfReader.route,
                    arguments = listOf(
                        navArgument("url") { type = NavType.StringType },
                        navArgument("title") { type = NavType.StringType }
                    )
                ) { PdfReaderScreen(isHindi, navController) }
            }
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// NAVIGATION SUB-GRAPHS
// ─────────────────────────────────────────────────────────────────────────────

private fun NavGraphBuilder.authGraph(
    navController: NavHostController,
    authVm: AuthViewModel
) {
    // Login's success callback replaces the login entry with Home, while the signup link pushes
    // Signup on top of Login.
    composable(Screen.Login.route) {
        LoginScreen(
            viewModel = authVm,
            onNavigateToSignup = { navController.navigate(Screen.Signup.route) },
            onAuthSuccess = {
                navController.navigate(Screen.Home.route) {
                    // Popping Login inclusive means back from Home cannot return to the login
                    // form.
                    popUpTo(Screen.Login.route) { inclusive = true }
                }
            }
        )
    }
    // Signup's link back to login pops one entry, so it reaches Login only when Signup was pushed
    // from Login. The bottom bar is hidden on both auth routes.
    composable(Screen.Signup.route) {
        SignupScreen(
            viewModel = authVm,
            onNavigateToLogin = { navController.popBackStack() },
            onAuthSuccess = {
                navController.navigate(Screen.Home.route) {
                    // This removes the Signup entry and anything above it before Home is pushed.
                    popUpTo(Screen.Signup.route) { inclusive = true }
                }
            }
        )
    }
}

/**
 * Registers the content destinations. Category lists take a title argument, and detail and hub
 * screens are fixed routes. Each screen gets a value read from a shared view model plus retry and
 * back callbacks.
 */
private fun NavGraphBuilder.mainDashboardGraph(
    navController: NavHostController,
    jobsVm: JobsViewModel,
    resourcesVm: ResourcesViewModel,
    newsVm: NewsUpdatesViewModel,
    resultsVm: ResultsViewModel,
    caVm: CurrentAffairsViewModel,
    isHindi: Boolean
) {
    // Home Dashboard Screen
    composable(Screen.Home.route) {
        // Category callbacks build a filled route with createRoute(category), and the rest
        // navigate to fixed routes. None sets popUpTo, so each push stacks on Home. Courses reuses
        // the notes list with the category "Courses". The last six callbacks are handler objects
        // built from navController, and for notifications and local news also from newsVm.
        HomeScreenModular(
            jobsVm = jobsVm,
            resourcesVm = resourcesVm,
            newsVm = newsVm,
            resultsVm = resultsVm,
            isHindi = isHindi,
            onNavigateToJobs = { category -> navController.navigate(Screen.JobList.createRoute(category)) },
            onNavigateToNotes = { category -> navController.navigate(Screen.NoteList.createRoute(category)) },
            onNavigateToResults = { category -> navController.navigate(Screen.ResultList.createRoute(category)) },
            onNavigateToAdmitCards = { category -> navController.navigate(Screen.AdmitCardList.createRoute(category)) },
            onNavigateToSchoolTests = { navController.navigate(Screen.SchoolTests.route) },
            onNavigateToDiplomaHub = { navController.navigate(Screen.DiplomaHub.route) },
            onNavigateToStateUniversities = { navController.navigate(Screen.StateUniversities.route) },
            onNavigateToUpdatesList = { navController.navigate(Screen.UpdatesList.route) },
            onNavigateToContactUs = { navController.navigate(Screen.ContactUs.route) },
            onNavigateToFaq = { navController.navigate(Screen.Faq.route) },
            onNavigateToItiHub = { navController.navigate(Screen.ItiHub.route) },
            onNavigateToAdmissions = { navController.navigate(Screen.AdmissionsList.route) },
            onNavigateToSyllabus = { navController.navigate(Screen.SyllabusTracker.route) },
            onNavigateToAiChat = { navController.navigate(Screen.AiChat.route) },
            onNavigateToResumeMaker = { navController.navigate(Screen.ResumeMaker.route) },
            onNavigateToKioskTools = { navController.navigate(Screen.KioskTools.route) },
            onNavigateToProfile = { navController.navigate(Screen.Profile.route) },
            onNavigateToPyqs = { navController.navigate(Screen.Pyqs.route) },
            onNavigateToCurrentAffairs = { navController.navigate(Screen.CurrentAffairs.route) },
            onNavigateToCivilServices = { navController.navigate(Screen.CivilServices.route) },
            onNavigateToRailwayHub = { navController.navigate(Screen.RailwayHub.route) },
            onNavigateToServicesHub = { navController.navigate(Screen.ServicesHub.route) },
            onNavigateToExamCalendar = { navController.navigate(Screen.ExamCalendar.route) },
            onNavigateToBoardResults = { navController.navigate(Screen.BoardResults.route) },
            onNavigateToScholarships = { navController.navigate(Screen.Scholarships.route) },
            onNavigateToSchemes = { navController.navigate(Screen.Schemes.route) },
            onNavigateToTerms = { navController.navigate(Screen.TermsOfService.route) },
            onNavigateToPrivacy = { navController.navigate(Screen.PrivacyPolicy.route) },
            onNavigateToCourses = { navController.navigate(Screen.NoteList.createRoute("Courses")) },
            onNavigateToCommunityForum = { navController.navigate(Screen.CommunityForum.route) },
            onNavigateToPdfTools = { navController.navigate(Screen.PdfTools.route) },
            onNavigateToAIEvaluator = { navController.navigate(Screen.AIEvaluator.route) },
            onNavigateToOmr = { navController.navigate(Screen.OmrSimulator.route) },
            onNavigateToGovtPortals = { navController.navigate(Screen.GovtPortals.route) },
            onNavigateToAnswerKeys = { navController.navigate(Screen.AnswerKeysList.route) },
            onNavigateToMockTests = { navController.navigate(Screen.MockTests.route) },
            onNavigateToMapQuiz = MapQuizNavigation(navController),
            onNavigateToEligibility = EligibilityCheckerNavigation(navController),
            onNavigateToNotifications = FetchUpdatesNavigateAction(newsVm, navController),
            onLogout = NavigateLoginMainAction(navController),
            onNavigateToDholpurNews = FetchDholpurNewsAction(newsVm, navController),
            onNavigateToWebView = DashboardOpenUrlAction(navController)
        )
    }

    // Lists with categories
    composable(Screen.JobList.route) { backStackEntry ->
        val title = backStackEntry.arguments?.getString("title") ?: "Jobs"
        // The title argument falls back to "Jobs" when absent. The list comes from jobsVm as a
        // whole and is not filtered by title here, so two categories opened in a row show the same
        // state object. Retry reloads all jobs.
        JobListScreen(
            title = title,
            state = jobsVm.jobsState.value,
            isFromCache = jobsVm.isJobsFromCache.value,
            isHindi = isHindi,
            onDetailClick = OpenJobDetailAction(jobsVm, navController),
            onRetry = { jobsVm.fetchJobs() },
            onBackClick = { navController.popBackStack() }
        )
    }

    // onNoteClick receives a complete route string from the screen and navigates to it unchanged,
    // so that string must match a route registered in this NavHost.
    composable(Screen.NoteList.route) { backStackEntry ->
        val title = backStackEntry.arguments?.getString("title") ?: "Notes"
        NoteListScreen(
            title = title,
            state = resourcesVm.notesState.value,
            isFromCache = resourcesVm.isNotesFromCache.value,
            isHindi = isHindi,
            onRetry = { resourcesVm.fetchNotes() },
            onBackClick = { navController.popBackStack() },
            onNoteClick = { route -> navController.navigate(route) }
        )
    }

    // The list data comes from resultsVm, but the detail handler is built from jobsVm. A tapped
    // result is therefore handled through the jobs view model, not the results one.
    composable(Screen.ResultList.route) { backStackEntry ->
        val title = backStackEntry.arguments?.getString("title") ?: "Results"
        ResultListScreen(
            title = title,
            state = resultsVm.resultsState.value,
            isFromCache = resultsVm.isResultsFromCache.value,
            isHindi = isHindi,
            onRetry = { resultsVm.fetchResults() },
            onBackClick = { navController.popBackStack() },
            onDetailClick = ExamResultClickHandler(jobsVm, navController)
        )
    }

    // Admit cards are held in jobsVm, and the detail handler is also built from jobsVm, so admit
    // cards and jobs share that view model's detail state.
    composable(Screen.AdmitCardList.route) { backStackEntry ->
        val title = backStackEntry.arguments?.getString("title") ?: "Admit Cards"
        AdmitCardListScreen(
            title = title,
            state = jobsVm.admitCardsState.value,
            isFromCache = jobsVm.isAdmitCardsFromCache.value,
            isHindi = isHindi,
            onRetry = { jobsVm.fetchAdmitCards() },
            onBackClick = { navController.popBackStack() },
            onDetailClick = AdmitCardClickHandler(jobsVm, navController)
        )
    }

    // Job Detail
    composable(Screen.JobDetail.route) {
        // JobDetail takes no route argument. It shows whatever jobsVm.jobDetailState holds, so
        // that state must be filled before or while navigating here, and the screen shows the most
        // recently requested item.
        JobDetailScreen(
            state = jobsVm.jobDetailState.value,
            isHindi = isHindi,
            onBackClick = { navController.popBackStack() }
        )
    }

    // Extra content screens
    composable(Screen.AdmissionsList.route) {
        // Admissions come from resourcesVm, alongside notes and previous-year papers.
        AdmissionsListScreen(
            state = resourcesVm.admissionsState.value,
            isFromCache = resourcesVm.isAdmissionsFromCache.value,
            isHindi = isHindi,
            onBackClick = { navController.popBackStack() },
            onRetry = { resourcesVm.fetchAdmissions() }
        )
    }

    composable(Screen.AnswerKeysList.route) {
        // Answer keys are loaded and cached in jobsVm, so retrying here leaves the job list
        // untouched.
        AnswerKeysListScreen(
            state = jobsVm.answerKeysState.value,
            isFromCache = jobsVm.isAnswerKeysFromCache.value,
            isHindi = isHindi,
            onBackClick = { navController.popBackStack() },
            onRetry = { jobsVm.fetchAnswerKeys() }
        )
    }

    // This destination and the similar ones below take only the language flag and a back callback
    // that pops one entry. Their content is decided inside each screen.
    composable(Screen.GovtPortals.route) {
        GovtPortalsScreen(isHindi = isHindi, onBack = { navController.popBackStack() })
    }

    composable(Screen.StateUniversities.route) {
        StateUniversitiesScreen(isHindi = isHindi, onBack = { navController.popBackStack() })
    }

    composable(Screen.SchoolTests.route) {
        SchoolTestsScreen(isHindi = isHindi, onBack = { navController.popBackStack() })
    }

    composable(Screen.MockTests.route) {
        MockTestsScreen(isHindi = isHindi, onBackClick = { navController.popBackStack() })
    }

    composable(Screen.DiplomaHub.route) {
        DiplomaHubScreen(isHindi = isHindi, onBack = { navController.popBackStack() })
    }

    // The quiz is pushed from Home through a MapQuizNavigation object rather than a plain lambda.
    composable(Screen.MapQuiz.route) {
        MapQuizScreen(isHindi = isHindi, onBackClick = { navController.popBackStack() })
    }

    // The updates screen gets the whole newsVm rather than one state value and reads what it needs
    // itself. It is also a bottom-bar tab, so back here pops to whatever lies below it.
    composable(Screen.UpdatesList.route) {
        UpdatesScreenModular(newsViewModel = newsVm, isHindi = isHindi, onBackClick = { navController.popBackStack() })
    }

    // Local news lives in newsVm. Tapping an item uses the same DashboardOpenUrlAction type that
    // Home uses for onNavigateToWebView.
    composable(Screen.DholpurNews.route) {
        DholpurNewsScreen(
            uiState = newsVm.dholpurNewsState.value,
            isFromCache = newsVm.isDholpurNewsFromCache.value,
            isHindi = isHindi,
            onBack = { navController.popBackStack() },
            onRetry = { newsVm.fetchDholpurNews() },
            onNewsClick = DashboardOpenUrlAction(navController)
        )
    }

    // The legal pages are reached from Home's callbacks.
    composable(Screen.TermsOfService.route) {
        TermsOfServiceScreen(isHindi = isHindi, onBack = { navController.popBackStack() })
    }

    composable(Screen.PrivacyPolicy.route) {
        PrivacyPolicyScreen(isHindi = isHindi, onBack = { navController.popBackStack() })
    }

    composable(Screen.Scholarships.route) {
        ScholarshipsScreen(isHindi = isHindi, onBackClick = { navController.popBackStack() })
    }

    composable(Screen.Schemes.route) {
        SchemesScreen(isHindi = isHindi, onBackClick = { navController.popBackStack() })
    }

    composable(Screen.BoardResults.route) {
        BoardResultsScreen(isHindi = isHindi, onBackClick = { navController.popBackStack() })
    }

    // ITI Trade Group Hub
    composable(Screen.ItiHub.route) {
        // Each hub tile navigates to the route it names.
        ItiHubScreen(
            onBack = { navController.popBackStack() },
            onNavigate = ItiHubNavigateAction(navController)
        )
    }

    // Government Exams / Civil Services Group Hub
    composable(Screen.CivilServices.route) {
        // The hub screens receive a navigate action object instead of separate callbacks, so which
        // routes a tile can reach is decided by that object.
        CivilServicesScreen(
            onBack = { navController.popBackStack() },
            onNavigate = CivilServicesNavigateAction(navController)
        )
    }

    // Railway Exams Group Hub
    composable(Screen.RailwayHub.route) {
        RailwayHubScreen(
            onBack = { navController.popBackStack() },
            onNavigate = RailwayHubNavigateAction(navController)
        )
    }

    // Education Services Group Hub
    composable(Screen.ServicesHub.route) {
        // The services hub follows the same pattern as the ITI, civil services and railway hubs
        // above.
        ServicesHubScreen(
            onBack = { navController.popBackStack() },
            onNavigate = ServicesHubNavigateAction(navController)
        )
    }

    // Current Affairs Screen
    composable(Screen.CurrentAffairs.route) {
        // The explicit type pins the state to a list of articles, which is the shape
        // CurrentAffairsScreen expects.
        val state: UiState<List<CurrentAffairsArticle>> = caVm.currentAffairsState.value
        // Unlike the other retry lambdas, onRetry is remembered and keyed on caVm. The same lambda
        // instance is reused across recompositions while caVm stays the same.
        CurrentAffairsScreen(
            state = state,
            isHindi = isHindi,
            onBackClick = { navController.popBackStack() },
            onRetry = remember(caVm) { { caVm.fetchCurrentAffairs() } }
        )
    }

    // Previous Year Question Papers Screen
    composable(Screen.Pyqs.route) {
        // The previous-year papers use resourcesVm, so they are loaded alongside notes and
        // admissions.
        PyqsScreen(
            uiState = resourcesVm.pyqsState.value,
            isHindi = isHindi,
            onBack = { navController.popBackStack() },
            onRetry = { resourcesVm.fetchPyqs() }
        )
    }

    // Exam Calendar
    composable(Screen.ExamCalendar.route) {
        // The calendar is built from the same jobsState as the job list. Retrying here reloads
        // jobs for both screens.
        ExamCalendarScreen(
            jobsState = jobsVm.jobsState.value,
            isHindi = isHindi,
            onBackClick = { navController.popBackStack() },
            onRetry = { jobsVm.fetchJobs() }
        )
    }

    // Contact Us Screen
    composable(Screen.ContactUs.route) {
        // Contact, FAQ and forum pass the back callback first and take no view model.
        ContactUsScreen(
            onBackClick = { navController.popBackStack() },
            isHindi = isHindi
        )
    }

    // Help Center / Frequently Asked Questions Screen
    composable(Screen.Faq.route) {
        FaqScreen(
            onBackClick = { navController.popBackStack() },
            isHindi = isHindi
        )
    }

    // Community Forum Screen
    composable(Screen.CommunityForum.route) {
        CommunityForumScreen(
            onBackClick = { navController.popBackStack() },
            isHindi = isHindi
        )
    }

    // Routes that open their page outside the app (a toast when nothing can open it), then return
    // to the previous screen. LaunchedEffect(Unit) runs once when the entry first enters
    // composition, so the page opens once. The destination composes empty until it is removed.
    composable(Screen.OfflineForms.route) { LaunchedEffect(Unit, OpenVikramForms(navController)) }
    // Each of these three routes uses its own handler object as the effect, under the once-only
    // rule described above.
    composable(Screen.DigiLocker.route) { LaunchedEffect(Unit, OpenDigiLocker(navController)) }
    composable(Screen.SourceVerification.route) { LaunchedEffect(Unit, OpenSourceVerification(navController)) }
}

/**
 * Registers the utility screens. Most of them take no language flag, and all of them go back by
 * popping one entry.
 */
private fun NavGraphBuilder.toolsGraph(
    navController: NavHostController,
    isHindi: Boolean
) {
    // Resume Maker
    composable(Screen.ResumeMaker.route) {
        // Resume Maker is reached both from Home and from the kiosk hub, and both pushes use the
        // same fixed route.
        ResumeMakerScreen(onBackClick = { navController.popBackStack() })
    }

    // Eligibility Checker
    composable(Screen.EligibilityChecker.route) {
        EligibilityCheckerScreen(onBackClick = { navController.popBackStack() })
    }

    // Syllabus Tracker
    composable(Screen.SyllabusTracker.route) {
        SyllabusTrackerScreen(onBack = { navController.popBackStack() })
    }

    // Kiosk Tools Hub
    composable(Screen.KioskTools.route) {
        // The kiosk hub's resume callback receives two values and ignores them, always opening the
        // plain resume route. The scanner uses a NavigateSmartScannerAction object instead of a
        // lambda.
        KioskToolsScreen(
            onBackClick = { navController.popBackStack() },
            onNavigateToResumeMaker = { _, _ -> navController.navigate(Screen.ResumeMaker.route) },
            onNavigateToOmrSimulator = { navController.navigate(Screen.OmrSimulator.route) },
            onNavigateToCardCropper = { navController.navigate(Screen.CardCropper.route) },
            onNavigateToSmartScanner = NavigateSmartScannerAction(navController)
        )
    }

    // The card cropper is reached only from the kiosk hub.
    composable(Screen.CardCropper.route) {
        CardCropperScreen(onBackClick = { navController.popBackStack() })
    }

    // PDF Tools & Utilities
    composable(Screen.PdfTools.route) {
        PdfToolsScreen(onBack = { navController.popBackStack() })
    }

    // AI Evaluator
    composable(Screen.AIEvaluator.route) {
        AIEvaluatorScreen(onBackClick = { navController.popBackStack() })
    }

    // OMR Simulator
    composable(Screen.OmrSimulator.route) {
        // The OMR simulator is the only tool here that takes the language flag. It is pushed from
        // Home and from the kiosk hub.
        OmrSimulatorScreen(isHindi = isHindi, onBack = { navController.popBackStack() })
    }

    // Smart Scanner Tool
    composable(Screen.SmartScanner.route) {
        SmartScannerScreen(onBackClick = { navController.popBackStack() })
    }

    // AI Chat Screen
    composable(Screen.AiChat.route) {
        // Unlike the shared view models, this viewModel() call runs inside a destination. It is
        // scoped to that back-stack entry, so it lives as long as the entry and is cleared when AI
        // Chat is popped.
        val aiVm: AiViewModel = viewModel()
        AiChatScreen(
            onBackClick = { navController.popBackStack() },
            viewModel = aiVm
        )
    }

}

// Floating bottom navigation bar
@Composable
private fun AppBottomNavigationBar(
    navController: NavHostController,
    currentRoute: String?,
    isHindi: Boolean,
    resourcesVm: ResourcesViewModel,
    jobsVm: JobsViewModel,
    newsVm: NewsUpdatesViewModel
) {
    // Rounded, slightly translucent bar
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The bar is clipped to 24 dp corners and drawn at 95% opacity on the surface color, and
        // the outer Box padding keeps it off the screen edges.
        NavigationBar(
            modifier = Modifier.clip(RoundedCornerShape(24.dp)),
            containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.95f),
            tonalElevation = 8.dp
        ) {
            // The items list is rebuilt on each composition. Each NavigationItem holds the route
            // pattern used for selection, the English and Hindi labels, the icon and its click
            // action.
            val items = listOf(
                NavigationItem(Screen.Home.route, "Home", "होम", Icons.Filled.Home) {
                    navController.navigate(Screen.Home.route) {
                        // The same three flags are used on every tab. Entries above Home are
                        // popped with their state saved, so switching tabs does not grow the
                        // stack. launchSingleTop stops a re-tap from stacking a
                        // second copy, and restoreState brings back the tab's saved stack.
                        popUpTo(Screen.Home.route) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                NavigationItem(Screen.NoteList.route, "Courses", "कोर्स", Icons.Filled.School) {
                    // Clicking this tab navigates to a filled route, while its item keeps the
                    // pattern route for selection. The existing-comment prefix rule below is what
                    // lets the tab highlight.
                    val route = Screen.NoteList.createRoute("Courses")
                    navController.navigate(route) {
                        popUpTo(Screen.Home.route) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                NavigationItem(Screen.JobList.route, "Jobs", "नौकरियां", Icons.Filled.WorkOutline) {
                    // The Jobs tab always opens the "Salary-based jobs" category. launchSingleTop
                    // compares destinations, so re-tapping while on any job list does not stack
                    // another one.
                    val route = Screen.JobList.createRoute("Salary-based jobs")
                    navController.navigate(route) {
                        popUpTo(Screen.Home.route) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                NavigationItem(Screen.UpdatesList.route, "Updates", "अपडेट", Icons.Filled.Notifications) {
                    navController.navigate(Screen.UpdatesList.route) {
                        popUpTo(Screen.Home.route) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                NavigationItem(Screen.Profile.route, "Profile", "प्रोफाइल", Icons.Filled.PersonOutline) {
                    navController.navigate(Screen.Profile.route) {
                        popUpTo(Screen.Home.route) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            )

            // Suppose an item's route were "list/{title}". The prefix would then be "list/", and
            // the item counts as selected for the pattern itself or for any route starting with
            // "list/". Routes without "{" need an exact match.
            items.forEach { item ->
                // Routes with arguments ("name/{arg}") match on the part before the first placeholder
                val selected = currentRoute == item.route || 
                               (item.route.contains("{") && currentRoute?.startsWith(item.route.substringBefore("{")) == true)
                
                // The content description stays English whatever the language flag, while the
                // visible label switches. Only the selected colors and the unselected icon color
                // are overridden, and the unselected text keeps its default color.
                NavigationBarItem(
                    selected = selected,
                    onClick = item.onClick,
                    icon = { 
                        Icon(
                            imageVector = item.icon, 
                            contentDescription = item.labelEn
                        ) 
                    },
                    label = { 
                        Text(
                            text = if (isHindi) item.labelHi else item.labelEn
                        ) 
                    },
                    colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = primaryBlue,
                        selectedTextColor = primaryBlue,
                        indicatorColor = primaryBlue.copy(alpha = 0.1f),
                        unselectedIconColor = Color.Gray
                    )
                )
            }
        }
    }
}
