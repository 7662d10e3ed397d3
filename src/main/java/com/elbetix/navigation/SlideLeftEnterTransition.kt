/*
 * Builds an enter transition in which the incoming destination slides toward the left while fading
 * in. Both effects use a 400 ms tween, so they run in parallel and finish together.
 */
package com.elbetix.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SlideLeftEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The + operator combines the slide and the fade into one transition that plays both at
        // once.
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(400)
        ) + fadeIn(tween(400))
    }
}
