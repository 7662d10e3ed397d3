/*
 * Copies the scholarship's apply URL to the clipboard and marks the copied flag, packaged as a
 * no-argument function so it can serve directly as a click handler.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.elbetix.data.model.ScholarshipItem

internal class CopyApplyLinkAction(
    private val clipboardManager: ClipboardManager,
    private val item: ScholarshipItem,
    private val copied: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        clipboardManager.setText(AnnotatedString(item.applyUrl))
        // Nothing here sets the flag back to false, so it stays true after the first copy.
        copied.value = true
    }
}
