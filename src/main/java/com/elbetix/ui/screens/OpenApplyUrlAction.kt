package com.elbetix.ui.screens

import android.content.Context
import com.elbetix.data.model.Admission
import com.elbetix.util.AppUtils

/**
 * Usable wherever a () -> Unit callback is expected.
 */
class OpenApplyUrlAction(
    private val admission: Admission,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // If no installed app can open the URL, openBrowser shows a toast instead.
        AppUtils.openBrowser(context, admission.applyUrl)
    }
}
