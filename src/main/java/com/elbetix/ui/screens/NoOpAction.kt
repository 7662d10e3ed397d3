package com.elbetix.ui.screens

// Action that does nothing
class NoOpAction : () -> Unit {
    /**
     * Fills a required callback slot where no response is wanted; always returns Unit.
     */
    override fun invoke() {}
}
