/*
 * Sets up the app's services and then hosts its whole Compose UI. onCreate initializes Firebase,
 * the PDF resource loader, mobile ads and a messaging topic, each in its own try so that one
 * exception does not skip the rest. It then asks for notification permission, registers launcher
 * shortcuts and sets the content. The content shows one of three screens from shared state: an
 * ad-blocker warning, a biometric lock screen, or the navigation graph. A shortcut's route reaches
 * the graph through shortcutRouteState, which onCreate and onNewIntent write and a LaunchedEffect
 * reads and clears after navigating.
 */
package com.elbetix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.elbetix.navigation.NavGraph
import com.elbetix.navigation.Screen
import com.elbetix.ui.theme.ElbeTixTheme
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainActivity : FragmentActivity() {
    // 1. AD BLOCKER DETECTION STATE
    var isAdBlockerActive by mutableStateOf(false)
        private set
    
    /**
     * True from the start of checkAdBlocker until its coroutine ends, even when the check throws.
     * It starts true, before onResume runs the first check, and the warning screen receives it as
     * isRetrying.
     */
    var isCheckingAdBlocker by mutableStateOf(true)
        private set

    // Shortcut state to stay reactive to onNewIntent
    var shortcutRouteState: String? by mutableStateOf(null)

    /**
     * onResume follows onCreate on launch and runs again on every return to the foreground, so the
     * check repeats each time. The result reaches the screen through the state fields.
     */
    override fun onResume() {
        super.onResume()
        // CHECK ON LAUNCH AND ON RESUME
        checkAdBlocker()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Writing the state restarts the LaunchedEffect keyed on it, so a shortcut tapped while
        // the activity is already running still navigates. A missing extra writes null, which the
        // effect ignores.
        shortcutRouteState = intent.getStringExtra("shortcut_route")
    }

    /**
     * The check runs in lifecycleScope, so it ends with the activity. Any exception counts as no
     * ad blocker, so a failing check clears the warning. Calls are not merged: each starts its own
     * coroutine, and whichever finishes last sets the result.
     */
    fun checkAdBlocker() {
        isCheckingAdBlocker = true
        lifecycleScope.launch {
            try {
                isAdBlockerActive = AdManager.isAdBlockerActive(this@MainActivity)
            } catch (e: Exception) {
                isAdBlockerActive = false
            } finally {
                isCheckingAdBlocker = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // On a cold start from a shortcut the extra arrives here, not in onNewIntent.
        shortcutRouteState = intent?.getStringExtra("shortcut_route")

        try {
            FirebaseApp.initializeApp(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            PDFBoxResourceLoader.init(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The completion callback is empty, so the interstitial load starts without waiting
            // for initialization to finish.
            MobileAds.initialize(this) {}
            AdManager.loadInterstitialAd(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            FirebaseMessaging.getInstance().subscribeToTopic("all_users")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // The runtime request is needed only from Android 13; older versions skip this block.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 101)
            }
        }

        // Setup Dynamic App Shortcuts
        setupDynamicShortcuts()

        setContent {
            val context = LocalContext.current
            // One preferences file holds all three flags, and remember keeps the same object
            // across recompositions.
            val prefs = remember { context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE) }
            var isDarkTheme by remember { mutableStateOf(prefs.getBoolean("dark_mode", false)) }
            var isHindi by remember { mutableStateOf(prefs.getBoolean("is_hindi", false)) }
            // Each flag is read only when the content is first composed. A successful unlock
            // clears the lock only in memory, so the stored preference stays set.
            var isAppLocked by remember { mutableStateOf(prefs.getBoolean("biometric_lock_enabled", false)) }

            val startDest = Screen.Splash.route

            // Keyed on isAppLocked, this effect prompts automatically while the lock is on and
            // does nothing once success flips the key. It runs whichever branch below is shown.
            // Here an error of "Cancelled" is not toasted, while the manual prompt from LockScreen
            // toasts every error.
            LaunchedEffect(isAppLocked) {
                if (isAppLocked) {
                    showMainActivityBiometricPrompt(
                        context = context, 
                        onSuccess = { isAppLocked = false }, 
                        onError = { err ->
                            if (err != "Cancelled") Toast.makeText(context, err, Toast.LENGTH_SHORT).show()
                        }
                    )
                }
            }

            ElbeTixTheme(darkTheme = isDarkTheme) {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    // The ad-blocker warning takes precedence over the lock screen.
                    if (isAdBlockerActive) {
                        AdBlockerWarningScreen(
                            isHindi = isHindi,
                            onRetry = { checkAdBlocker() },
                            onOpenSettings = { openDnsSettings(context) },
                            isRetrying = isCheckingAdBlocker
                        )
                    } else if (isAppLocked) {
                        LockScreen(isHindi = isHindi, onUnlock = {
                            showMainActivityBiometricPrompt(context, { isAppLocked = false }, { err -> Toast.makeText(context, err, Toast.LENGTH_SHORT).show() })
                        })
                    } else {
                        // The controller is remembered only while this branch is composed. If the
                        // warning or lock screen replaces it, the graph and its back stack start
                        // again from Splash when the branch returns.
                        val navController = rememberNavController()

                        // Handle shortcut navigation
                        LaunchedEffect(shortcutRouteState) {
                            // With no signed-in user, the route is left pending rather than
                            // cleared. The effect runs again only when the state changes or this
                            // branch re-enters composition.
                            shortcutRouteState?.let { route ->
                                // Read when the shortcut arrives, so a sign-in since the start counts.
                                if (Firebase.auth.currentUser != null) {
                                    // An unknown route gives null: nothing navigates, but the
                                    // state is still cleared below.
                                    val targetScreen = when (route) {
                                        "results" -> Screen.ResultList.createRoute("Exam Results")
                                        "jobs" -> Screen.JobList.createRoute("Latest Jobs")
                                        "ai_chat" -> Screen.AiChat.route
                                        else -> null
                                    }
                                    targetScreen?.let { screen ->
                                        // On a cold start the NavHost below sets its graph after this
                                        // effect starts: wait for its first entry before navigating.
                                        navController.currentBackStackEntryFlow.first()
                                        // A cold start is still on Splash: Home takes its place first.
                                        if (navController.currentDestination?.route == Screen.Splash.route) {
                                            // On a cold start from the jobs shortcut, the stack
                                            // goes from [Splash] to [Home] here, then to [Home,
                                            // JobList] below.
                                            navController.navigate(Screen.Home.route) { popUpTo(Screen.Splash.route) { inclusive = true } }
                                        }
                                        navController.navigate(screen) {
                                            // popUpTo keeps Home and drops anything above it, so a
                                            // warm start with [Home, A, B] ends as [Home, target].
                                            // launchSingleTop avoids stacking a second copy.
                                            popUpTo(Screen.Home.route)
                                            launchSingleTop = true
                                        }
                                    }
                                    // Clearing lets the same shortcut fire again: tapping it twice
                                    // writes an equal string, which would not restart the effect
                                    // unless null came in between.
                                    shortcutRouteState = null // Consume shortcut intent
                                }
                            }
                        }

                        NavGraph(
                            navController = navController, 
                            startDestination = startDest, 
                            darkTheme = isDarkTheme, 
                            onToggleTheme = { isDarkTheme = it; prefs.edit().putBoolean("dark_mode", it).apply() },
                            isHindi = isHindi, 
                            onToggleLanguage = { isHindi = it; prefs.edit().putBoolean("is_hindi", it).apply() }
                        )
                    }
                }
            }
        }
    }

    private fun setupDynamicShortcuts() {
        // The shortcut API exists from Android 7.1. Shortcuts are set only when none exist yet, so
        // edits to these builders do not reach devices that already have them.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            try {
                val shortcutManager = getSystemService(android.content.pm.ShortcutManager::class.java)
                if (shortcutManager != null && shortcutManager.dynamicShortcuts.isEmpty()) {
                    // 1. Latest Jobs shortcut
                    val jobShortcut = android.content.pm.ShortcutInfo.Builder(this, "jobs_shortcut")
                        .setShortLabel("Latest Jobs")
                        .setLongLabel("Open Latest Jobs")
                        .setIcon(android.graphics.drawable.Icon.createWithResource(this, android.R.drawable.ic_menu_search))
                        .setIntent(Intent(this, MainActivity::class.java).apply {
                            action = Intent.ACTION_VIEW
                            // Each extra value must match a case of the when in the shortcut
                            // effect, or the tap opens the app without navigating.
                            putExtra("shortcut_route", "jobs")
                        }).build()

                    // 2. Exam Results shortcut
                    val resultShortcut = android.content.pm.ShortcutInfo.Builder(this, "results_shortcut")
                        .setShortLabel("Exam Results")
                        .setLongLabel("Open Exam Results")
                        .setIcon(android.graphics.drawable.Icon.createWithResource(this, android.R.drawable.ic_menu_agenda))
                        .setIntent(Intent(this, MainActivity::class.java).apply {
                            action = Intent.ACTION_VIEW
                            putExtra("shortcut_route", "results")
                        }).build()

                    // 3. AI Assistant shortcut
                    val aiShortcut = android.content.pm.ShortcutInfo.Builder(this, "ai_chat_shortcut")
                        .setShortLabel("AI Chat")
                        .setLongLabel("Open AI Chatbot")
                        .setIcon(android.graphics.drawable.Icon.createWithResource(this, android.R.drawable.ic_menu_send))
                        .setIntent(Intent(this, MainActivity::class.java).apply {
                            action = Intent.ACTION_VIEW
                            putExtra("shortcut_route", "ai_chat")
                        }).build()

                    // Shortcuts appear in the order of this list.
                    shortcutManager.dynamicShortcuts = listOf(jobShortcut, resultShortcut, aiShortcut)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
