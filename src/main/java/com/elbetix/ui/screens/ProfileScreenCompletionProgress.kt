package com.elbetix.ui.screens

internal class ProfileScreenCompletionProgress(
    private val completionProgress: Float,
) : Function0<kotlin.Float> {
    /**
     * Returns the value fixed at construction, so a new value needs a new instance.
     */
    public override fun invoke(): Float = completionProgress
}
