/*
 * Copies the notice's URL to the clipboard and then sets the shared copied flag to true. The
 * matching copy icon reads that flag, and nothing here ever sets it back to false.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import com.elbetix.data.model.HteNotice

internal class HteNoticeItemCopyAction(
    private val clipboardManager: ClipboardManager,
    private val notice: HteNotice,
    private val copied: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        clipboardManager.setText(AnnotatedString(notice.url))
        copied.value = true
    }
}
