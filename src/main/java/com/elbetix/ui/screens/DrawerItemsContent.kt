/*
 * Renders four drawer menu entries in a fixed order: Local Services Hub, Schemes, Scholarships and
 * Kiosk Services. Each entry's click starts closing the drawer in the shared scope and then calls
 * that entry's own navigation callback. The caller must therefore supply one callback per entry,
 * along with the scope and the drawer state.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.CardMembership
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// --- DRAWER ITEMS (MENUS) ---
class DrawerItemsContent(
    private val scope: CoroutineScope,
    private val onNavigateToServicesHub: () -> Unit,
    private val drawerState: DrawerState,
    private val onNavigateToSchemes: () -> Unit,
    private val onNavigateToScholarships: () -> Unit,
    private val onNavigateToKioskTools: () -> Unit
) {
    /**
     * Called like a composable from composable code; it emits the entries below in this order.
     */
    @Composable
    operator fun invoke() {
        // The close coroutine is not awaited, so navigation begins while the drawer is still
        // closing.
        DrawerItem(
            title = "Local Services Hub",
            icon = Icons.Default.Computer,
            onClick = { scope.launch { drawerState.close() }; onNavigateToServicesHub() }
        )

        DrawerItem(
            title = "Schemes",
            icon = Icons.Default.AccountBalance,
            onClick = { scope.launch { drawerState.close() }; onNavigateToSchemes() }
        )

        DrawerItem(
            title = "Scholarships",
            icon = Icons.Default.CardMembership,
            onClick = { scope.launch { drawerState.close() }; onNavigateToScholarships() }
        )

        DrawerItem(
            title = "Kiosk Services",
            icon = Icons.Default.Storefront,
            onClick = { scope.launch { drawerState.close() }; onNavigateToKioskTools() }
        )

    }
}
