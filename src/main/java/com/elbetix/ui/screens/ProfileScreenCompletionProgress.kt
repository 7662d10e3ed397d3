/*
 * Wraps a fixed progress Float as a function returning it unchanged.
 */
package com.elbetix.ui.screens

internal class ProfileScreenCompletionProgress(
    private val completionProgress: Float,
) : () -> Float {
    override fun invoke(): Float = completionProgress
}
