package com.elbetix.ui.screens

import android.content.Context
import com.elbetix.data.model.ScholarshipItem
import com.elbetix.util.AppUtils

internal class OpenApplyLinkAction(
    private val item: ScholarshipItem,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // If no installed app can open the URL, openBrowser says so with a toast instead of
        // crashing the screen.
        AppUtils.openBrowser(context, item.applyUrl)
    }
}
