/*
 * A callable object that opens the captured notice's URL through AppUtils.openBrowser with the
 * given context.
 */
package com.elbetix.ui.screens

class OpenNoticeAction(
    private val context: android.content.Context,
    private val notice: com.elbetix.data.model.HteNotice
) {
    operator fun invoke() {
        com.elbetix.util.AppUtils.openBrowser(
            context,
            notice.url
        )
    }
}
