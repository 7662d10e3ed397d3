/*
 * Suspending launch block for the ITI hub item that closes the drawer and returns when closing is
 * done.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class ItiHubCloseCoroutine(
    private val drawerState: DrawerState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
