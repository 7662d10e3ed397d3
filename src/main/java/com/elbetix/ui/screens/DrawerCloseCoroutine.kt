/*
 * Reusable suspending block that closes the given drawer and completes once DrawerState.close
 * returns.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class DrawerCloseCoroutine(
    private val drawerState: DrawerState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
