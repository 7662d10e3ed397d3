/*
 * Builds a formatted text summary of a scholarship and hands it to AppUtils.shareContent with the
 * title "Scholarship Alert".
 */
package com.elbetix.ui.screens

import android.content.Context
import com.elbetix.data.model.ScholarshipItem
import com.elbetix.ui.components.getTxt
import com.elbetix.util.AppUtils

internal class ShareScholarshipAction(
    private val context: Context,
    private val item: ScholarshipItem,
    private val isHindi: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The title and labels are wrapped in asterisks, and each localized field goes through
        // getTxt. The apply URL is inserted unchanged, and the app's share footer follows it with
        // no separator added here.
        val shareText = "🎓 *${getTxt(item.titleEn, item.titleHi, isHindi)}* 🎓\n\n" +
            "🏢 *Dept:* ${getTxt(item.departmentEn, item.departmentHi, isHindi)}\n" +
            "📅 *Status:* ${getTxt(item.datesEn, item.datesHi, isHindi)}\n\n" +
            "📝 *Brief Overview:*\n${getTxt(item.overviewEn, item.overviewHi, isHindi)}\n\n" +
            "🔗 *Apply Link:* ${item.applyUrl}" +
            AppUtils.appShareFooter
        AppUtils.shareContent(context, "Scholarship Alert", shareText)
    }
}
