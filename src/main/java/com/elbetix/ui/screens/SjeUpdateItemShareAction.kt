/*
 * Builds one share message for an SJE update and passes it to AppUtils.shareContent with a fixed
 * subject. The message has a headline, the update's text, its portal link and the app's shared
 * footer, in that order.
 */
package com.elbetix.ui.screens

import android.content.Context

import com.elbetix.data.model.SjeUpdate
import com.elbetix.util.AppUtils

internal class SjeUpdateItemShareAction(
    private val update: SjeUpdate,
    private val context: Context,
) : (() -> Unit) {
    override fun invoke() {
        val messageSuffix = "\n\n✨ ${update.text}\n\n🔗 *Portal Link:* ${update.link}"
        val shareText = "📌 *SJE Scholarship Notification* 📌" + messageSuffix + AppUtils.appShareFooter
        AppUtils.shareContent(context, "SJE Scholarship Alert", shareText)
    }
}
