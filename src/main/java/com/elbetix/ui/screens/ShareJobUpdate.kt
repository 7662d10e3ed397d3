/*
 * Returns a handler that, when invoked, formats a job's title, short info and apply link into
 * share text for AppUtils.shareContent.
 */
package com.elbetix.ui.screens

import android.content.Context
import com.elbetix.data.model.JobDetail
import com.elbetix.util.AppUtils

fun ShareJobUpdate(job: JobDetail, context: Context): () -> Unit {
    return {
        // Null fields become empty strings, so their labels still appear in the text.
        val shortInfo = job.shortInfo ?: ""
        val applyLink = job.applyLink ?: ""
        val shareText = "*New Update from Example Kiosk!*\n\n" +
                "*${job.title}*\n\n" +
                "Short Info: $shortInfo\n\n" +
                "Apply Link: $applyLink${AppUtils.appShareFooter}"
        AppUtils.shareContent(context, "Job Update", shareText)
    }
}
