/*
 * Wraps the government portals navigation callback as a function object; calling it simply
 * forwards to that callback.
 */
package com.elbetix.ui.screens

class GovtPortalsItemNavigation(
    private val onNavigateToGovtPortals: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onNavigateToGovtPortals()

    }
}
