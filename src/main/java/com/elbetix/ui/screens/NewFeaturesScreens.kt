/*
 * Builds four hub screens, each handing a fixed list of four features (title, icon, route) to one
 * shared layout. GenericHubScreen draws a top bar with the title and a back action, a hero banner,
 * then a two-column grid of cards. A card click passes that feature's route string up through
 * onNavigate, so the caller decides where to go. The screens hold no state of their own. Some
 * routes carry a second segment after a slash, such as "job_list/Railway", and one route appears
 * in two hubs.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Engineering
import androidx.compose.material.icons.filled.FormatListBulleted
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Train
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.GradientHeroBanner

/**
 * The title appears twice: once in the top bar and once in the hero banner. Every feature in the
 * list becomes one grid card, in list order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenericHubScreen(
    title: String,
    heroSubtitle: String,
    heroIcon: ImageVector,
    features: List<HubFeature>,
    onBack: () -> Unit,
    onNavigate: (String) -> Unit
) {
    // The Scaffold's inner padding is applied before the extra 16dp inset, so the content clears
    // the top bar first and is then indented on all sides.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { HubTitleText(title) },
                navigationIcon = { HubBackButton(onBack) }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            // Hero Section
            GradientHeroBanner(title, heroSubtitle, heroIcon)
            
            // Keeps the banner and the first row of cards from touching.
            Spacer(modifier = Modifier.height(16.dp))
            
            // With two fixed columns, cards fill row by row: four features make two rows, and an
            // odd count leaves the last row half filled. An empty list shows only the banner. The
            // 16dp spacing applies between cards only, not around the grid's outer edge.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                content = {
                    HubFeatureItems(features) { route ->
                        onNavigate(route)
                    }
                }
            )
        }
    }
}

@Composable
fun ItiHubScreen(onBack: () -> Unit, onNavigate: (String) -> Unit) {
    // List order is grid order: the first two entries form the top row. The slash routes carry a
    // category after the destination name.
    val features = listOf(
        HubFeature("ITI Admissions", Icons.Default.School, "admissions_list"),
        HubFeature("NCVT Results", Icons.Default.Assessment, "board_results"),
        HubFeature("Apprentice Jobs", Icons.Default.Work, "job_list/Apprentice"),
        HubFeature("Trade Notes", Icons.Default.MenuBook, "note_list/ITI")
    )
    // Arguments are positional (title, subtitle, hero icon), so swapping the two strings would go
    // unnoticed by the compiler.
    GenericHubScreen("ITI Student Hub", "NCVT/SCVT Results, Admissions & Notes", Icons.Default.Engineering, features, onBack, onNavigate)
}

@Composable
fun CivilServicesScreen(onBack: () -> Unit, onNavigate: (String) -> Unit) {
    // The route "job_list/Civil Services" contains a space and is passed on exactly as written.
    val features = listOf(
        HubFeature("Syllabus Tracker", Icons.Default.FormatListBulleted, "syllabus_tracker"),
        HubFeature("Mains Evaluator", Icons.Default.AutoAwesome, "ai_evaluator"),
        HubFeature("Previous Year Qs", Icons.Default.History, "pyqs"),
        HubFeature("Civil Services Jobs", Icons.Default.Work, "job_list/Civil Services")
    )
    GenericHubScreen("Civil Services (RAS/IAS)", "Premium Hub for UPSC/RPSC Aspirants", Icons.Default.AccountBalance, features, onBack, onNavigate)
}

@Composable
fun RailwayHubScreen(onBack: () -> Unit, onNavigate: (String) -> Unit) {
    // "syllabus_tracker" is also used by the civil services hub, so both cards open the same
    // destination.
    val features = listOf(
        HubFeature("Railway Vacancies", Icons.Default.Work, "job_list/Railway"),
        HubFeature("Syllabus", Icons.Default.FormatListBulleted, "syllabus_tracker"),
        HubFeature("Mock Tests", Icons.Default.Quiz, "mock_tests"),
        HubFeature("Trade Notes", Icons.Default.MenuBook, "note_list/Railway")
    )
    GenericHubScreen("Railway Hub (RRB/RRC)", "ALP, NTPC, Group D & Technician", Icons.Default.Train, features, onBack, onNavigate)
}

@Composable
fun ServicesHubScreen(onBack: () -> Unit, onNavigate: (String) -> Unit) {
    // None of these routes has a second segment; each names a destination on its own.
    val features = listOf(
        HubFeature("Govt Portals", Icons.Default.Language, "govt_portals"),
        HubFeature("Offline Forms", Icons.Default.PictureAsPdf, "offline_forms"),
        HubFeature("DigiLocker", Icons.Default.Lock, "digilocker"),
        HubFeature("Source Verification", Icons.Default.VerifiedUser, "source_verification")
    )
    GenericHubScreen("E-Mitra Services", "Access Local Govt Services Online", Icons.Default.Computer, features, onBack, onNavigate)
}

@Composable
fun HubTitleText(title: String) {
    // The title is drawn in bold with the theme's default text style for the app bar slot.
    Text(title, fontWeight = FontWeight.Bold)
}

/**
 * Calls BackButtonContent with the back callback and invokes what it returns right away as this
 * slot's content.
 */
@Composable
fun HubBackButton(onBack: () -> Unit) = BackButtonContent(onBack)()

/** One card a feature, its icon over its title; a click hands on the feature's route. */
fun LazyGridScope.HubFeatureItems(features: List<HubFeature>, onClick: (String) -> Unit) {
    // No key is given, so each item is identified by its position in the list.
    items(features) { feature ->
        GlassmorphicCard(modifier = Modifier.fillMaxWidth(), onClick = { onClick(feature.route) }) {
            Column(Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // With a null content description, the icon is treated as decorative; the title
                // text below carries the card's meaning.
                Icon(feature.icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(36.dp))
                Spacer(Modifier.height(8.dp))
                // Centring keeps a title that wraps onto two lines aligned under the icon.
                Text(feature.title, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            }
        }
    }
}
