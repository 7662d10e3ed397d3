/*
 * Wraps the schemes callback for the section header, forwarding each invocation directly to it.
 */
package com.elbetix.ui.screens

class SchemesNavigation(
    private val onNavigateToSchemes: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onNavigateToSchemes()

    }
}
