/*
 * Suspending launch block that closes the given drawer state and finishes only once the close call
 * returns.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class CivilServicesCloseCoroutine(
    private val drawerState: DrawerState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
