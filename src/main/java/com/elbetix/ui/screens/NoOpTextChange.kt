package com.elbetix.ui.screens

/**
 * Discards every edit; a read-only dropdown field changes only through menu picks.
 */
internal object NoOpTextChange : (String) -> Unit {
    override fun invoke(text: String) {}
}
