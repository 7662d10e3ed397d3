/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.elbetix.ui.screens

internal class NoOpLanguageToggle : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
