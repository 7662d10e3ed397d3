/*
 * Registers the app's destinations on a NavGraphBuilder when invoked. Splash, profile, about and
 * the PDF reader are added directly, while the auth, main dashboard and tools screens come from
 * separate graph-building functions that share the same controller and get the view models they
 * need. The theme and language values and their toggle callbacks are held as fields and passed
 * down, so screens see the values captured when this block was constructed, not later changes.
 */
package com.elbetix.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.elbetix.ui.viewmodel.AuthViewModel
import com.elbetix.ui.viewmodel.CurrentAffairsViewModel
import com.elbetix.ui.viewmodel.JobsViewModel
import com.elbetix.ui.viewmodel.NewsUpdatesViewModel
import com.elbetix.ui.viewmodel.ResourcesViewModel
import com.elbetix.ui.viewmodel.ResultsViewModel

private class NavGraphBuilderBlock(
    private val navController: NavHostController,
    private val authVm: AuthViewModel,
    private val jobsVm: JobsViewModel,
    private val resourcesVm: ResourcesViewModel,
    private val newsVm: NewsUpdatesViewModel,
    private val resultsVm: ResultsViewModel,
    private val caVm: CurrentAffairsViewModel,
    private val isHindi: Boolean,
    private val darkTheme: Boolean,
    private val onToggleTheme: (Boolean) -> Unit,
    private val onToggleLanguage: (Boolean) -> Unit
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(navHost: NavGraphBuilder) {
        navHost.composable(Screen.Splash.route) { SplashScreen(navController) }
        authGraph(navHost, navController, authVm)
        // Only the dashboard graph receives the non-auth view models; the language flag goes to
        // both it and the tools graph.
        mainDashboardGraph(navHost, navController, jobsVm, resourcesVm, newsVm, resultsVm, caVm, isHindi)
        toolsGraph(navHost, navController, isHindi)

        // Profile is the one screen given both toggle callbacks and the auth view model.
        navHost.composable(Screen.Profile.route) {
            ProfileScreen(darkTheme, onToggleTheme, isHindi, onToggleLanguage, navController, authVm)
        }
        navHost.composable(Screen.About.route) {
            AboutScreen(navController)
        }
        // Declares url and title as string arguments of the PDF route; the screen itself is handed
        // only the language flag and the controller.
        navHost.composable(
            route = Screen.PdfReader.route,
            arguments = listOf(
                navArgument("url") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType }
            )
        ) { PdfReaderScreen(isHindi, navController) }
    }
}
