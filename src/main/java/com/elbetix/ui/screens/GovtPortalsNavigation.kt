/*
 * Wraps the government portals callback so that invoking this object runs that navigation and
 * nothing else.
 */
package com.elbetix.ui.screens

class GovtPortalsNavigation(
    private val onNavigateToGovtPortals: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onNavigateToGovtPortals()

    }
}
