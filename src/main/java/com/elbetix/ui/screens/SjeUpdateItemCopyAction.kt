/*
 * Copies the update's link to the clipboard and then sets the shared copied flag to true. The
 * matching copy icon reads that flag, and nothing here ever sets it back to false.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import com.elbetix.data.model.SjeUpdate

internal class SjeUpdateItemCopyAction(
    private val clipboardManager: ClipboardManager,
    private val update: SjeUpdate,
    private val copied: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        clipboardManager.setText(AnnotatedString(update.link))
        copied.value = true
    }
}
