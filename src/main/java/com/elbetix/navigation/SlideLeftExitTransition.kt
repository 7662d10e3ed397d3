/*
 * Builds an exit transition in which the outgoing destination slides toward the left while fading
 * out. Both effects use a 400 ms tween, which matches the timing of SlideLeftEnterTransition.
 */
package com.elbetix.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object SlideLeftExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(400)
        ) + fadeOut(tween(400))
    }
}
