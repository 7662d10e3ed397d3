/*
 * Menu click as a function object: it closes the drawer, then runs the Contact Us navigation
 * callback.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContactUsClick(
    private val scope: CoroutineScope,
    private val onNavigateToContactUs: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        // close() suspends inside its own coroutine, so the callback below runs without waiting.
        scope.launch { drawerState.close() }
        onNavigateToContactUs()
    }
}
