/*
 * Runs the merge on the current selection, then clears the busy flag and empties the selection.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

internal suspend fun mergePdfsAction(context: Context, mergeUris: MutableState<List<Uri>>, isMerging: MutableState<Boolean>) {
    mergePdfs(context, mergeUris.value)
    isMerging.value = false
    mergeUris.value = emptyList()
}
