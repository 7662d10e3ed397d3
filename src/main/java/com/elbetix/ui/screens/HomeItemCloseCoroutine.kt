/*
 * Launch block for the Home item that waits inside drawerState.close until the drawer is closed.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class HomeItemCloseCoroutine(
    private val drawerState: DrawerState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
