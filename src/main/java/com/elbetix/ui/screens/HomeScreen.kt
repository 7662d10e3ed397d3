/*
 * Builds the app's home screen in Compose: a modal navigation drawer wrapped around a top bar and
 * a two-column grid of shortcut cards. HomeScreenModular holds all the state. That is a user name
 * fetched once from Firestore, plus a drawer state driven through a remembered coroutine scope. It
 * hands taps out to the navigation lambdas its caller supplies instead of navigating itself.
 * DrawerGroup and DrawerItem build the drawer's labelled menu. ContentSectionHeader and
 * DashboardCard build the grid's full-width section titles and single-cell cards. Drawer entries
 * close the drawer before they navigate, while grid cards navigate directly.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.CardTravel
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Engineering
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.Poll
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material.icons.filled.Train
import androidx.compose.material.icons.filled.Work
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.elbetix.R
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.theme.primaryBlue
import com.elbetix.ui.viewmodel.JobsViewModel
import com.elbetix.ui.viewmodel.NewsUpdatesViewModel
import com.elbetix.ui.viewmodel.ResourcesViewModel
import com.elbetix.ui.viewmodel.ResultsViewModel
import com.elbetix.util.AppDimensions

import kotlinx.coroutines.launch

/**
 * Draws a bold section label and then calls the content slot directly, with no wrapping Column.
 * The entries that content emits are therefore laid out by whatever layout encloses the call,
 * which here is a LazyColumn item.
 */
@Composable
fun DrawerGroup(title: String, content: @Composable () -> Unit) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = AppDimensions.paddingMedium, vertical = 12.dp),
        color = primaryBlue,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall
    )
    content()
}

/**
 * Wraps NavigationDrawerItem as a plain menu entry. selected is fixed at false and the unselected
 * container is transparent, so no entry is ever highlighted; only the tinted icon and the label
 * show. The icon has a null content description, which leaves the label as the text accessibility
 * services read. color falls back to primaryBlue when a caller leaves it out.
 */
@Composable
fun DrawerItem(label: String, icon: ImageVector, color: Color = primaryBlue, onClick: () -> Unit) {
    NavigationDrawerItem(
        label = {
            Text(
                text = label,
                fontWeight = FontWeight.Medium
            )
        },
        selected = false,
        onClick = onClick,
        icon = {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = color
            )
        },
        colors = NavigationDrawerItemDefaults.colors(
            unselectedContainerColor = Color.Transparent
        )
    )
}

/**
 * A full-width row with the title at the start and a "सभी देखें" text button pushed to the far end
 * by SpaceBetween. The button runs the given onClick, which is an empty lambda by default. The top
 * and bottom padding separate one grid section from the next.
 */
@Composable
fun ContentSectionHeader(title: String, onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp, top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.titleMedium
        )
        TextButton(onClick = onClick) {
            Text(
                "सभी देखें",
                fontSize = AppDimensions.fontSizeSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * One grid cell: a GlassmorphicCard fixed at 115 dp tall and the full cell width, with the item's
 * icon tinted in item.color above its centred name. The fixed height keeps every card in a row the
 * same size whatever the label length. Longer names wrap at a 16 sp line height inside that space.
 */
@Composable
fun DashboardCard(item: DashboardItem, onClick: () -> Unit) {
    GlassmorphicCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(115.dp),
        onClick = onClick
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = item.color
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = item.name,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * The screen root. It owns the user name, the Firebase handles, the drawer state and the coroutine
 * scope, and it passes user actions out through the supplied lambdas, so it never holds a
 * navigation controller itself. String arguments such as "All" are passed through unchanged.
 * isHindi switches only the top-bar greeting and the grid labels; the drawer labels are fixed
 * strings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreenModular(
    jobsVm: JobsViewModel,
    resourcesVm: ResourcesViewModel,
    newsVm: NewsUpdatesViewModel,
    resultsVm: ResultsViewModel,
    isHindi: Boolean = false,
    onNavigateToJobs: (String) -> Unit,
    onNavigateToNotes: (String) -> Unit,
    onNavigateToResults: (String) -> Unit,
    onNavigateToAdmitCards: (String) -> Unit,
    onNavigateToAIEvaluator: () -> Unit,
    onNavigateToMapQuiz: () -> Unit,
    onNavigateToProfile: () -> Unit,
    onNavigateToResumeMaker: () -> Unit,
    onNavigateToEligibility: () -> Unit,
    onNavigateToSyllabus: () -> Unit,
    onNavigateToKioskTools: () -> Unit,
    onNavigateToCourses: () -> Unit,
    onNavigateToNotifications: () -> Unit,
    onLogout: () -> Unit,
    onNavigateToAiChat: () -> Unit,
    onNavigateToOmr: () -> Unit,
    onNavigateToDholpurNews: () -> Unit,
    onNavigateToAdmissions: () -> Unit,
    onNavigateToAnswerKeys: () -> Unit,
    onNavigateToGovtPortals: () -> Unit,
    onNavigateToStateUniversities: () -> Unit,
    onNavigateToSchoolTests: () -> Unit,
    onNavigateToMockTests: () -> Unit,
    onNavigateToDiplomaHub: () -> Unit,
    onNavigateToUpdatesList: () -> Unit,
    onNavigateToTerms: () -> Unit,
    onNavigateToPrivacy: () -> Unit,
    onNavigateToScholarships: () -> Unit,
    onNavigateToSchemes: () -> Unit,
    onNavigateToBoardResults: () -> Unit,
    onNavigateToItiHub: () -> Unit,
    onNavigateToCivilServices: () -> Unit,
    onNavigateToRailwayHub: () -> Unit,
    onNavigateToServicesHub: () -> Unit,
    onNavigateToCurrentAffairs: () -> Unit,
    onNavigateToPyqs: () -> Unit,
    onNavigateToExamCalendar: () -> Unit,
    onNavigateToContactUs: () -> Unit,
    onNavigateToFaq: () -> Unit,
    onNavigateToCommunityForum: () -> Unit,
    onNavigateToWebView: (String, String) -> Unit,
    onNavigateToPdfTools: () -> Unit
) {
    // Starts as "Student" and is replaced only when the profile fetch below returns a fullName.
    // Until then, and whenever no such field exists, the drawer header and the greeting both show
    // this placeholder.
    var userName by remember { mutableStateOf("Student") }
    // remember keeps the same FirebaseAuth and Firestore instances across recompositions instead
    // of fetching them again on each one.
    val auth = remember { FirebaseAuth.getInstance() }
    val firestore = remember { FirebaseFirestore.getInstance() }
    // The drawer starts closed. open() and close() are suspend functions, which is why every tap
    // that moves the drawer goes through scope.launch.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    // This scope is tied to the screen's place in the composition. Coroutines launched from click
    // handlers are cancelled when the screen leaves the composition.
    val scope = rememberCoroutineScope()

    // Load the signed-in user's display name from their profile document
    LaunchedEffect(Unit) {
        // The Unit key runs this block once when the screen enters composition, not on each
        // recomposition. With no signed-in user there is no uid, so no request is made and
        // userName keeps its placeholder.
        val uid = auth.currentUser?.uid
        if (uid != null) {
            // get() is asynchronous. The success listener writes the name into Compose state,
            // which recomposes both the drawer header and the top bar. A missing document or a
            // missing fullName field leaves the name unchanged.
            firestore.collection("users").document(uid).get().addOnSuccessListener { doc ->
                doc?.getString("fullName")?.let { name -> userName = name }
            }
        }
    }

    // The drawer content and the main content are separate slots that read the same drawerState.
    // The main content stays composed underneath while the drawer slides over it.
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet(
                modifier = Modifier.width(310.dp).fillMaxHeight(),
                drawerContainerColor = MaterialTheme.colorScheme.surface
            ) {
                // 🛸 PREMIUM MENU HEADER
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(165.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color(0xFF001A2C),
                                    Color(0xFF002747),
                                    Color(0xFF071A5A)
                                )
                            )
                        )
                        .padding(24.dp),
                    contentAlignment = Alignment.BottomStart
                ) {
                    Column {
                        // The 64 dp white circle frames a 54 dp logo, which leaves a (64 − 54) / 2
                        // = 5 dp white ring on each side. The 6 dp shadow lifts the circle off the
                        // gradient.
                        Surface(
                            shape = CircleShape,
                            color = Color.White,
                            modifier = Modifier.size(64.dp),
                            shadowElevation = 6.dp
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                Image(
                                    painter = painterResource(id = R.drawable.icon),
                                    contentDescription = "Logo",
                                    modifier = Modifier.size(54.dp),
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            "Study Hub",
                            fontSize = AppDimensions.fontSizeTitle,
                            fontWeight = FontWeight.Black,
                            color = Color.White
                        )
                        Text(
                            "Progress Beyond Degree",
                            fontSize = AppDimensions.fontSizeSmall,
                            color = Color(0xFF67D955)
                        )
                        // Reads the same userName state as the top-bar greeting, so both update
                        // together when the profile fetch completes.
                        Text(
                            userName,
                            fontSize = AppDimensions.fontSizeSmall,
                            color = Color.White
                        )
                    }
                }

                // Menu list
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(vertical = AppDimensions.paddingMedium)
                ) {
                    // All menu groups sit in one lazy item and are composed together; only the
                    // logout entry is a separate item. The list's weight(1f) makes it take the
                    // sheet height left under the 165 dp header, so the menu scrolls instead of
                    // pushing the sheet taller.
                    item {
                        DrawerGroup(title = "🛡️ घर और ट्रेनिंग") {
                            // The home entry only closes the drawer, because this screen is
                            // already the home page; it calls no navigation lambda.
                            DrawerItem("होम पेज", Icons.Filled.Home, Color(0xFF2196F3)) {
                                scope.launch { drawerState.close() }
                            }
                            DrawerItem("ITI ट्रेड्स हब", Icons.Filled.Engineering, Color(0xFFFF9800)) {
                                // close() suspends until the drawer has finished closing, so
                                // onNavigateToItiHub runs only after the drawer is shut. Every
                                // entry below keeps this close-then-navigate order inside a single
                                // coroutine. A new entry should follow the same pattern.
                                scope.launch { drawerState.close(); onNavigateToItiHub() }
                            }
                            DrawerItem("सिविल सेवा पोर्टल (IAS/LDC)", Icons.Filled.AccountBalance, Color(0xFFE91E63)) {
                                scope.launch { drawerState.close(); onNavigateToCivilServices() }
                            }
                            DrawerItem("रेलवे भर्ती हब / New", Icons.Filled.Train, Color(0xFF2196F3)) {
                                scope.launch { drawerState.close(); onNavigateToRailwayHub() }
                            }
                            DrawerItem("सभी टेस्ट सीरीज / Quiz", Icons.Filled.Bolt, Color(0xFFFF9800)) {
                                scope.launch { drawerState.close(); onNavigateToCourses() }
                            }
                        }

                        DrawerGroup(title = "📚अध्ययन सामग्री") {
                            DrawerItem("स्मार्ट डिजिटल नोट्स", Icons.Filled.CardTravel, Color(0xFF9C27B0)) {
                                // The notes and results entries pass "All" to their String-taking
                                // lambdas, the same value the grid cards pass for those screens.
                                scope.launch { drawerState.close(); onNavigateToNotes("All") }
                            }
                            DrawerItem("पाठ्यक्रम / सिलेबस", Icons.Filled.Assignment, Color(0xFFFFC107)) {
                                scope.launch { drawerState.close(); onNavigateToSyllabus() }
                            }
                            DrawerItem("मॉक टेस्ट & प्रश्नउत्तर", Icons.Filled.Add, Color(0xFF4CAF50)) {
                                scope.launch { drawerState.close(); onNavigateToMockTests() }
                            }
                            DrawerItem("रिजल्ट व हायलाइट ॲड", Icons.Filled.Poll, Color(0xFFF44336)) {
                                scope.launch { drawerState.close(); onNavigateToResults("All") }
                            }
                            DrawerItem("PYQs (पिछले पर्चे)", Icons.Filled.CardTravel, Color(0xFF2196F3)) {
                                scope.launch { drawerState.close(); onNavigateToPyqs() }
                            }
                            DrawerItem("एग्जाम कैलेंडर", Icons.Filled.CalendarMonth, Color(0xFF00BCD4)) {
                                scope.launch { drawerState.close(); onNavigateToExamCalendar() }
                            }
                            DrawerItem("करेंट अफेयर्स", Icons.Filled.Public, Color(0xFFFFEB3B)) {
                                scope.launch { drawerState.close(); onNavigateToCurrentAffairs() }
                            }
                        }

                        DrawerGroup(title = "💼 रोजगार और सेवाएं") {
                            DrawerItem("नवीनतम सभी भर्ती ", Icons.Filled.Group, Color(0xFFF44336)) {
                                scope.launch { drawerState.close(); onNavigateToServicesHub() }
                            }
                            DrawerItem("सरकारी योजनाएं (Yojana)", Icons.Filled.Badge, Color(0xFF9C27B0)) {
                                scope.launch { drawerState.close(); onNavigateToSchemes() }
                            }
                            DrawerItem("छात्रवृत्तियां (Scholarship)", Icons.Filled.WorkspacePremium, Color(0xFFFFC107)) {
                                scope.launch { drawerState.close(); onNavigateToScholarships() }
                            }
                            DrawerItem("AI कक्ष रिज्यूमे मेकर", Icons.Filled.Business, Color(0xFF00BCD4)) {
                                scope.launch { drawerState.close(); onNavigateToResumeMaker() }
                            }
                        }

                        DrawerGroup(title = "🧘 ई-सेवा केंद्र और टूल्स") {
                            DrawerItem("कियोस्क सेवा (OCBC, OMR) 🖨️", Icons.Filled.Print, Color(0xFF4CAF50)) {
                                scope.launch { drawerState.close(); onNavigateToKioskTools() }
                            }
                            DrawerItem("AI लर्निंग ट्यूटर Yatri", Icons.Filled.Psychology, Color(0xFF673AB7)) {
                                scope.launch { drawerState.close(); onNavigateToAIEvaluator() }
                            }
                        }

                        DrawerGroup(title = "🌍 भौगोलिक नॉलेज और शिक्षा") {
                            DrawerItem("मानचित्र मास्टर (Map Quiz) 🌐", Icons.Filled.Public, Color(0xFF4CAF50)) {
                                scope.launch { drawerState.close(); onNavigateToMapQuiz() }
                            }
                        }

                        DrawerGroup(title = "👟 उपयोगी जानकारियां") {
                            DrawerItem("समुदाय / उपक्रम फॉर्म", Icons.Filled.Notifications, Color(0xFFE91E63)) {
                                scope.launch { drawerState.close(); onNavigateToCommunityForum() }
                            }
                            DrawerItem("प्रतिक्रिया सुझाव भेजें", Icons.Filled.Edit, Color(0xFF607D8B)) {
                                scope.launch { drawerState.close(); onNavigateToContactUs() }
                            }
                            DrawerItem("सपोर्ट व हेल्प", Icons.Filled.Help, Color(0xFFFF9800)) {
                                scope.launch { drawerState.close(); onNavigateToFaq() }
                            }
                        }
                    }

                    // --- LOGOUT ---
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The order matters here. auth.signOut() runs first and onLogout() second,
                        // both synchronously, so whatever onLogout shows already finds no current
                        // user. Closing the drawer is launched last and is not awaited.
                        NavigationDrawerItem(
                            label = {
                                Text(
                                    "लॉग आउट",
                                    fontWeight = FontWeight.Bold,
                                    color = Color(0xFFD32F2F)
                                )
                            },
                            selected = false,
                            onClick = {
                                auth.signOut(); onLogout(); scope.launch { drawerState.close() }
                            },
                            icon = {
                                Icon(
                                    Icons.AutoMirrored.Filled.Logout,
                                    "Logout",
                                    tint = Color(0xFFD32F2F)
                                )
                            }
                        )
                    }
                }
            }
        }
    ) {
        // The main content is the top bar followed by the grid. The grid gets weight(1f), so it
        // fills the height below the bar and scrolls on its own.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A pill-shaped bar with a faint white border. The Surface itself is transparent, so
            // the gradient on the inner Row supplies the fill.
            Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                shape = RoundedCornerShape(32.dp),
                color = Color.Transparent,
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.15f))
            ) {
                // statusBarsPadding comes after background and the 14 dp padding in the chain. The
                // status-bar inset is therefore added inside the gradient area, which keeps the
                // menu button and greeting below the system bar while the fill extends behind it.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    Color.White.copy(alpha = 0.15f),
                                    Color.White.copy(alpha = 0.05f)
                                )
                            )
                        )
                        .padding(horizontal = AppDimensions.paddingMedium, vertical = 14.dp)
                        .statusBarsPadding(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // weight(1f) gives this inner row all the width the outer row has, which
                    // leaves room for a long user name beside the menu button.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // open() is a suspend function, so it is launched on the remembered scope
                        // rather than called inside the click lambda.
                        IconButton(onClick = { scope.launch { drawerState.open() } }) {
                            Icon(
                                Icons.Default.Menu,
                                contentDescription = "Menu",
                                modifier = Modifier.size(28.dp),
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        // For example, isHindi = true with userName "Student" renders "हेलो,
                        // Student"; false renders "Hello, Student".
                        Text(
                            text = if (isHindi) "हेलो, $userName" else "Hello, $userName",
                            fontSize = AppDimensions.fontSizeText,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }

            // 📦 HOME CONTENT
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = AppDimensions.paddingMedium, vertical = 0.dp),
                contentPadding = PaddingValues(bottom = 100.dp),
                verticalArrangement = Arrangement.spacedBy(AppDimensions.paddingMedium),
                horizontalArrangement = Arrangement.spacedBy(AppDimensions.paddingMedium)
            ) {
                // GridCells.Fixed(2) gives two equal columns. GridItemSpan(2) makes this banner
                // and every section header below take a whole row, while cards keep the default
                // span of one cell. The 100 dp bottom content padding leaves empty scroll space
                // after the last row.
                item(span = { GridItemSpan(2) }) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // The banner reports a type name, which is matched on its uppercase() form.
                    // uppercase() is locale-invariant, so "notes" and "Notes" both reach
                    // onNavigateToNotes("All") on any device language. A name outside the four
                    // keys goes to onNavigateToJobs with the original string, not the uppercased
                    // one. For example, "Railway" becomes onNavigateToJobs("Railway").
                    BannerIntegration(resultsVm, jobsVm, isHindi) { jobTypeName ->
                        when (jobTypeName.uppercase()) {
                            "ADMITCARDS" -> onNavigateToAdmitCards("All")
                            "NOTES" -> onNavigateToNotes("All")
                            "RESULTS" -> onNavigateToResults("All")
                            "SYLLABUS" -> onNavigateToSyllabus()
                            else -> onNavigateToJobs(jobTypeName)
                        }
                    }
                }

                // Each header spans both columns, so it always starts a fresh row, even after a
                // section that ended with a single card.
                item(span = { GridItemSpan(2) }) { ContentSectionHeader(if (isHindi) "अवसर चुनें" else "Select Opportunity") }
                // These four cards fill exactly two rows of the two-column grid. Targets that take
                // no argument are passed straight through as onClick.
                item { DashboardCard(DashboardItem("ITI Hub", Icons.Default.Engineering, Color(0xFFFF9800)), onNavigateToItiHub) }
                item { DashboardCard(DashboardItem(if (isHindi) "सिविल सेवाएं" else "Civil Services", Icons.Default.AccountBalance, Color(0xFFE91E63)), onNavigateToCivilServices) }
                item { DashboardCard(DashboardItem(if (isHindi) "रेलवे भर्ती / New" else "Railway Hub", Icons.Default.Train, Color(0xFF2196F3)), onNavigateToRailwayHub) }
                item { DashboardCard(DashboardItem("Go to The Services", Icons.Default.RocketLaunch, Color(0xFF00BCD4)), onNavigateToServicesHub) }

                item(span = { GridItemSpan(2) }) { ContentSectionHeader(if (isHindi) "हमारी छात्र सेवाएं" else "Student Services") }
                // Targets that take a String argument are wrapped in a trailing lambda that
                // supplies "All", because onClick takes no parameters.
                item { DashboardCard(DashboardItem(if (isHindi) "नई जॉब भर्ती" else "New Jobs", Icons.Default.Work, Color(0xFFFF5722))) { onNavigateToJobs("All") } }
                item { DashboardCard(DashboardItem(if (isHindi) "परीक्षा रिजल्ट" else "Results", Icons.Default.BarChart, Color(0xFFF44336))) { onNavigateToResults("All") } }
                item { DashboardCard(DashboardItem(if (isHindi) "एडमिट कार्ड" else "Admit Cards", Icons.Default.Badge, Color(0xFF607D8B))) { onNavigateToAdmitCards("All") } }
                item { DashboardCard(DashboardItem(if (isHindi) "छात्रवृत्ति" else "Scholarships", Icons.Default.WorkspacePremium, Color(0xFFFFC107)), onNavigateToScholarships) }

                item(span = { GridItemSpan(2) }) { ContentSectionHeader(if (isHindi) "शिक्षा और योजनाएं" else "Education & Schemes") }
                // This section has five cards, so it lays out as rows of 2, 2 and 1. The lone PDF
                // card sits in the left column, and the next header starts a new row below it.
                // Some labels, such as the PDF card's, are fixed strings that do not change with
                // isHindi.
                item { DashboardCard(DashboardItem(if (isHindi) "स्मार्ट नोट्स" else "Smart Notes", Icons.Default.CardTravel, Color(0xFF9C27B0))) { onNavigateToNotes("All") } }
                item { DashboardCard(DashboardItem(if (isHindi) "सभी योजनाएं" else "Schemes", Icons.Default.Badge, Color(0xFF9C27B0)), onNavigateToSchemes) }
                item { DashboardCard(DashboardItem(if (isHindi) "पाठ्यक्रम" else "Syllabus", Icons.Default.Assignment, Color(0xFFFFC107)), onNavigateToSyllabus) }
                item { DashboardCard(DashboardItem(if (isHindi) "सरकारी पोर्टल्स" else "Govt Portals", Icons.Default.AccountBalance, Color(0xFF9E9E9E)), onNavigateToGovtPortals) }
                item { DashboardCard(DashboardItem("PDF टूल्स", Icons.Default.PictureAsPdf, Color(0xFFE91E63)), onNavigateToPdfTools) }

                item(span = { GridItemSpan(2) }) { ContentSectionHeader(if (isHindi) "रोजमर्रा की अपडेट्स" else "Daily Updates") }
                // Three cards, so the third one, Notifications, sits alone in the left cell of
                // this section's second row.
                item { DashboardCard(DashboardItem("समाचार एवं अपडेट्स", Icons.Default.Newspaper, Color(0xFF00BCD4)), onNavigateToUpdatesList) }
                item { DashboardCard(DashboardItem(if (isHindi) "रोजाना खबर" else "Daily News", Icons.Default.Public, Color(0xFF00BCD4)), onNavigateToDholpurNews) }
                item { DashboardCard(DashboardItem(if (isHindi) "सूचनाएं" else "Notifications", Icons.Default.Notifications, Color(0xFFE91E63)), onNavigateToNotifications) }

                item(span = { GridItemSpan(2) }) { ContentSectionHeader(if (isHindi) "ऑनलाइन कोर्सेस" else "Online Courses") }
                // Two cards fill this section's single row.
                item { DashboardCard(DashboardItem(if (isHindi) "सभी कोर्सेज" else "All Courses", Icons.Default.Bolt, Color(0xFFFF9800)), onNavigateToCourses) }
                item { DashboardCard(DashboardItem(if (isHindi) "रिज्यूम बनाएं" else "Resume Maker", Icons.Default.Business, Color(0xFF00BCD4)), onNavigateToResumeMaker) }

                item(span = { GridItemSpan(2) }) { ContentSectionHeader(if (isHindi) "कियोस्क सेवाएं और अन्य" else "Kiosk Services") }
                // Four cards fill the final two rows, after which only the bottom content padding
                // remains.
                item { DashboardCard(DashboardItem(if (isHindi) "कियोस्क सेवाएं" else "Kiosk Services", Icons.Default.Print, Color(0xFF4CAF50)), onNavigateToKioskTools) }
                item { DashboardCard(DashboardItem(if (isHindi) "मानचित्र मास्टर" else "Map Master", Icons.Default.Public, Color(0xFF3F51B5)), onNavigateToMapQuiz) }
                item { DashboardCard(DashboardItem("AI प्रश्न लैब", Icons.Default.Psychology, Color(0xFF673AB7)), onNavigateToAIEvaluator) }
                item { DashboardCard(DashboardItem(if (isHindi) "उत्तर मूल्यांकन" else "AI Answer Evaluator", Icons.Default.CameraAlt, Color(0xFF009688)), onNavigateToOmr) }
            }
        }
    }
}
