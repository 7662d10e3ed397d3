/*
 * Adapts the host controller into a no-argument callback that opens the PDF tools screen's route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

// ─── PDF Tools ────────────────────────────────────────────────────────────────
internal class PdfToolsNavigation(
    private val navController: NavHostController
) : () -> Unit {
    override operator fun invoke() { navController.navigate(Screen.PdfTools.route) }
}
