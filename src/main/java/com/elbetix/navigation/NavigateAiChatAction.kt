/*
 * No-argument callback that pushes the AI chat route onto the back stack.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

private class NavigateAiChatAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.AiChat.route)
    }
}
