/*
 * Exposes the current affairs view model's fetch as a no-argument callback, with no navigation
 * involved.
 */
package com.elbetix.navigation

import com.elbetix.ui.viewmodel.CurrentAffairsViewModel

// ── Current Affairs ───────────────────────────────────────────────────────────
internal class FetchCurrentAffairsAction(private val caVm: CurrentAffairsViewModel) : () -> Unit {
    override operator fun invoke() { caVm.fetchCurrentAffairs() }
}
