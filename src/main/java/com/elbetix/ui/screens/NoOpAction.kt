package com.elbetix.ui.screens

// Action that does nothing
class NoOpAction : Function0<Unit> {
    /**
     * Fills a required callback slot where no response is wanted; always returns Unit.
     */
    override fun invoke(): Unit {
        return Unit
    }
}
