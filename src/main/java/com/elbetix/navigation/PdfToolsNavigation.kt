package com.elbetix.navigation

import androidx.navigation.NavHostController

// ─── PDF Tools ────────────────────────────────────────────────────────────────
/** () -> Unit */
internal class PdfToolsNavigation(
    private val navController: NavHostController
) : Function0<Unit> {
    /**
     * Each call pushes a new entry, so repeated taps stack duplicate PDF tools screens.
     */
    override operator fun invoke() { navController.navigate(Screen.PdfTools.route) }
}
