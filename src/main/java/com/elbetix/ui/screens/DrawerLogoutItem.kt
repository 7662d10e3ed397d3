/*
 * Renders a red logout drawer entry that closes the drawer, signs out of Firebase Auth and then
 * calls onLogout.
 */
package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerLogoutItem(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val auth: FirebaseAuth,
    private val onLogout: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // All three steps run in one coroutine, so signOut and onLogout wait until the suspending
        // close() finishes.
        DrawerItem("Logout", Icons.AutoMirrored.Filled.ExitToApp, tint = Color.Red, onClick = { scope.launch { drawerState.close(); auth.signOut(); onLogout() } })
    }
}
