/*
 * Plain () -> Unit callback that opens the given drawer.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDrawerAction(private val scope: CoroutineScope, private val drawerState: DrawerState) : () -> Unit {
    override fun invoke() {
        // open() suspends during its animation, hence the launch.
        scope.launch {
            drawerState.open()
        }
    }
}
