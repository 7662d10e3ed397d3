/*
 * Suspends in splitPdf, and once it returns, clears the splitting flag, the selected URI and the
 * page text.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

suspend fun splitPdfTask(
    context: Context,
    uri: Uri,
    pageNum: Int,
    isSplitting: MutableState<Boolean>,
    splitUri: MutableState<Uri?>,
    pageToExtract: MutableState<String>
) {
    splitPdf(context, uri, pageNum)
    isSplitting.value = false
    splitUri.value = null
    pageToExtract.value = ""
}
