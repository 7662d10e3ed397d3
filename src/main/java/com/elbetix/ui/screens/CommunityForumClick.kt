/*
 * Menu click as a function object: it closes the drawer and runs the community forum navigation
 * callback.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommunityForumClick(
    private val scope: CoroutineScope,
    private val onNavigateToCommunityForum: () -> Unit,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so navigation starts before the close finishes.
        scope.launch { drawerState.close() }
        onNavigateToCommunityForum()
    }
}
