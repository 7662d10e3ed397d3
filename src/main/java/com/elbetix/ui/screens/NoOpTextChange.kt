package com.elbetix.ui.screens

/**
 * Discards every edit; the read-only qualification field changes only through menu picks.
 */
internal object NoOpTextChange : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
