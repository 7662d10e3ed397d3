/*
 * Builds one share message for a notice and hands it to AppUtils.shareContent with a fixed
 * subject. The message has a headline, the notice's Hindi title, its date, its URL and the app's
 * shared footer, always in that order.
 */
package com.elbetix.ui.screens

import android.content.Context

import com.elbetix.data.model.HteNotice
import com.elbetix.util.AppUtils

internal class HteNoticeItemShareAction(
    private val notice: HteNotice,
    private val context: Context,
) : (() -> Unit) {
    override fun invoke() {
        val messageSuffix = "\n\n✨ ${notice.titleHi}\n\n📅 *Date:* ${notice.date}\n🔗 *View PDF:* ${notice.url}"
        val message = "📌 *Higher Technical Education Notice* 📌" + messageSuffix + AppUtils.appShareFooter
        AppUtils.shareContent(context, "HTE Notice Alert", message)
    }
}
