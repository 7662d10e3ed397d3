/*
 * Builds the body of a navigation drawer sheet as a ColumnScope extension. It shows a gradient
 * header with the user's name and email, then a scrollable list of labelled groups of entries.
 * Every entry click launches a coroutine on the caller's scope to close the drawer and then,
 * except for Home, calls the matching callback supplied by the caller. The composable therefore
 * holds no navigation state of its own: the caller owns the drawer state, the coroutine scope, the
 * name state and every destination. Logout also signs out of FirebaseAuth before handing control
 * to onLogout.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.firebase.auth.FirebaseAuth
import com.elbetix.ui.theme.PrimaryBlue
import com.elbetix.ui.theme.SecondaryDark

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the gradient drawer sheet: header + Main, Education, Updates & News, Govt Services,
 * Community & Support, Tools and Account groups.
 */
@Composable
fun ColumnScope.ModularDrawerSheet(
    auth: FirebaseAuth,
    userName: MutableState<String>,
    scope: CoroutineScope,
    drawerState: DrawerState,
    // ── All navigation callbacks ────────────────────────────────────────────
    onNavigateToItiHub: () -> Unit,
    onNavigateToCivilServices: () -> Unit,
    onNavigateToRailwayHub: () -> Unit,
    onNavigateToCourses: () -> Unit,
    onNavigateToNotes: (String) -> Unit,
    onNavigateToSyllabus: () -> Unit,
    onNavigateToMockTests: () -> Unit,
    onNavigateToResults: (String) -> Unit,
    onNavigateToPyqs: () -> Unit,
    onNavigateToExamCalendar: () -> Unit,
    onNavigateToCurrentAffairs: () -> Unit,
    onNavigateToServicesHub: () -> Unit,
    onNavigateToSchemes: () -> Unit,
    onNavigateToScholarships: () -> Unit,
    onNavigateToKioskTools: () -> Unit,
    onNavigateToCommunityForum: () -> Unit,
    onNavigateToContactUs: () -> Unit,
    onNavigateToFaq: () -> Unit,
    onNavigateToResumeMaker: () -> Unit,
    onNavigateToMapQuiz: () -> Unit,
    onNavigateToAIEvaluator: () -> Unit,
    onLogout: () -> Unit
) {
    // Header Section
    Box(
        Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(PrimaryBlue, SecondaryDark)))
            .padding(24.dp)
    ) {
        // Stacks the avatar tile, a gap, the user name and the email line vertically inside the
        // padded gradient box.
        Column {
            // White at 0.2 alpha gives a translucent rounded tile over the blue gradient. The tile
            // is 60dp, and the icon's 12dp padding on each side leaves 60 − 2×12 = 36dp for the
            // glyph.
            Surface(
                modifier = Modifier.size(60.dp),
                shape = RoundedCornerShape(20.dp),
                color = Color.White.copy(alpha = 0.2f)
            ) {
                // The content description is null, so accessibility services treat the person
                // glyph as decorative and do not announce it.
                Icon(
                    Icons.Default.Person,
                    null,
                    tint = Color.White,
                    modifier = Modifier.padding(12.dp)
                )
            }
            // Separates the avatar tile from the name text below it.
            Spacer(Modifier.height(16.dp))
            // Reading userName.value during composition subscribes this Text to the state. When
            // the caller assigns a new string to userName, the header redraws without any other
            // signal.
            Text(
                userName.value,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            // The elvis covers two cases: no signed-in user (currentUser is null) and a user whose
            // email is null. In either case the fixed label "Verified Student" is shown.
            Text(
                auth.currentUser?.email ?: "Verified Student",
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    // Only the group list sits inside verticalScroll, so the header stays fixed while the entries
    // scroll. rememberScrollState keeps the scroll offset across recompositions.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(12.dp)
    ) {

        // ── MAIN ────────────────────────────────────────────────────────
        DrawerGroup("MAIN") {
            // Home is the only entry given isSelected = true, and the value is a constant. Its
            // click only closes the drawer and calls no navigation callback.
            DrawerItem(Icons.Default.Home, "Home", isSelected = true) {
                // DrawerState.close is a suspend function, so it must run in a coroutine. launch
                // returns at once and the close animation continues on the caller's scope.
                scope.launch { drawerState.close() }
            }
        }

        // ── EDUCATION ────────────────────────────────────────────────────
        DrawerGroup("EDUCATION") {
            DrawerItem(Icons.Default.Build, "ITI Hub") {
                scope.launch { drawerState.close() }
                // The callback runs in the same click, right after the close coroutine is
                // launched, not after the drawer has finished closing. Every entry below follows
                // this launch-then-call order.
                onNavigateToItiHub()
            }
            DrawerItem(Icons.Default.AccountCircle, "Civil Services") {
                scope.launch { drawerState.close() }
                onNavigateToCivilServices()
            }
            DrawerItem(Icons.Default.Place, "Railway Hub") {
                scope.launch { drawerState.close() }
                onNavigateToRailwayHub()
            }
            DrawerItem(Icons.Default.Star, "Courses") {
                scope.launch { drawerState.close() }
                onNavigateToCourses()
            }
            DrawerItem(Icons.Default.Edit, "Notes") {
                scope.launch { drawerState.close() }
                // The notes callback takes a String argument, and the drawer always passes "all"
                // instead of any narrower value.
                onNavigateToNotes("all")
            }
            DrawerItem(Icons.Default.List, "Syllabus") {
                scope.launch { drawerState.close() }
                onNavigateToSyllabus()
            }
            DrawerItem(Icons.Default.Check, "Mock Tests") {
                scope.launch { drawerState.close() }
                onNavigateToMockTests()
            }
            DrawerItem(Icons.Default.ThumbUp, "Results") {
                scope.launch { drawerState.close() }
                // Like Notes, the results callback gets the fixed argument "all" from the drawer.
                onNavigateToResults("all")
            }
            DrawerItem(Icons.Default.Search, "PYQs") {
                scope.launch { drawerState.close() }
                onNavigateToPyqs()
            }
        }

        // ── UPDATES & NEWS ───────────────────────────────────────────────
        DrawerGroup("UPDATES & NEWS") {
            DrawerItem(Icons.Default.DateRange, "Exam Calendar") {
                scope.launch { drawerState.close() }
                onNavigateToExamCalendar()
            }
            DrawerItem(Icons.Default.Notifications, "Current Affairs") {
                scope.launch { drawerState.close() }
                onNavigateToCurrentAffairs()
            }
        }

        // ── GOVT SERVICES ────────────────────────────────────────────────
        DrawerGroup("GOVT SERVICES") {
            // Settings is used as the icon here, while Build is shared by ITI Hub and Kiosk Tools.
            DrawerItem(Icons.Default.Settings, "Services Hub") {
                scope.launch { drawerState.close() }
                onNavigateToServicesHub()
            }
            // The Info icon appears twice, here and on FAQ, so the label is what tells these two
            // entries apart.
            DrawerItem(Icons.Default.Info, "Govt Schemes") {
                scope.launch { drawerState.close() }
                onNavigateToSchemes()
            }
            DrawerItem(Icons.Default.Favorite, "Scholarships") {
                scope.launch { drawerState.close() }
                onNavigateToScholarships()
            }
            // Same Build icon as the ITI Hub entry in the Education group.
            DrawerItem(Icons.Default.Build, "Kiosk Tools") {
                scope.launch { drawerState.close() }
                onNavigateToKioskTools()
            }
        }

        // ── COMMUNITY & SUPPORT ──────────────────────────────────────────
        DrawerGroup("COMMUNITY & SUPPORT") {
            DrawerItem(Icons.Default.Share, "Community Forum") {
                scope.launch { drawerState.close() }
                onNavigateToCommunityForum()
            }
            DrawerItem(Icons.Default.Call, "Contact Us") {
                scope.launch { drawerState.close() }
                onNavigateToContactUs()
            }
            // Reuses the Info icon from Govt Schemes.
            DrawerItem(Icons.Default.Info, "FAQ") {
                scope.launch { drawerState.close() }
                onNavigateToFaq()
            }
        }

        // ── TOOLS ────────────────────────────────────────────────────────
        DrawerGroup("TOOLS") {
            // Resume Maker reuses the Person icon that also appears in the header avatar.
            DrawerItem(Icons.Default.Person, "Resume Maker") {
                scope.launch { drawerState.close() }
                onNavigateToResumeMaker()
            }
            DrawerItem(Icons.Default.LocationOn, "Map Quiz") {
                scope.launch { drawerState.close() }
                onNavigateToMapQuiz()
            }
            DrawerItem(Icons.Default.Face, "AI Evaluator") {
                scope.launch { drawerState.close() }
                onNavigateToAIEvaluator()
            }
        }

        // ── ACCOUNT ──────────────────────────────────────────────────────
        DrawerGroup("ACCOUNT") {
            // Logout is the only entry that changes authentication state as well as navigating.
            DrawerItem(Icons.Default.ExitToApp, "Logout") {
                scope.launch { drawerState.close() }
                // FirebaseAuth.signOut clears the session synchronously. As a result,
                // auth.currentUser is already null when onLogout runs next.
                auth.signOut()
                // Called after signOut, so the caller's logout handling sees a signed-out
                // FirebaseAuth. If this drawer recomposes before it closes, the header email line
                // falls back to "Verified Student".
                onLogout()
            }
        }
    }
}
