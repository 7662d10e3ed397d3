/*
 * Merge button click handler: with fewer than two selected URIs it only shows a toast, otherwise
 * it sets the merging flag and launches mergePdfsAction in the supplied scope.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MergeButtonClick(
    private val context: Context,
    private val scope: CoroutineScope,
    private val mergeUris: MutableState<List<Uri>>,
    private val isMerging: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (mergeUris.value.size < 2) {
            Toast.makeText(context, "Select at least 2 files", Toast.LENGTH_SHORT).show()
        } else {
            // Set before the launch so the button label shows its spinner straight away.
            isMerging.value = true
            scope.launch { mergePdfsAction(context, mergeUris, isMerging) }
        }
    }
}
