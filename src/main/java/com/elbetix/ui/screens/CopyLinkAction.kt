/*
 * Copies an item's links text to the clipboard when invoked as a no-argument function, then
 * records that item's id.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class CopyLinkAction(
    private val clipboardManager: ClipboardManager,
    private val item: DiplomaNotification,
    private val copiedLinkId: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        clipboardManager.setText(AnnotatedString(item.links))
        // Set after the copy so anything reading this shared state can tell which item was copied
        // last.
        copiedLinkId.value = item.id
    }
}
