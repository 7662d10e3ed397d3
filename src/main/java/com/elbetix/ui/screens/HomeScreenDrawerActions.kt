package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState

// ─── Helper: open the navigation drawer ──────────────────────────────────────
internal suspend fun openDrawer(drawerState: DrawerState) {
    // This suspends until the open animation finishes, and a CancellationException is thrown if
    // the animation is interrupted. It must therefore be called from a coroutine.
    drawerState.open()
}
