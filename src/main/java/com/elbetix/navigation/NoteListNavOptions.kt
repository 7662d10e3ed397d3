/*
 * Options for note list navigation that reuse an existing top entry and restore previously saved
 * state.
 */
package com.elbetix.navigation

import androidx.navigation.NavOptionsBuilder

internal object NoteListNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
