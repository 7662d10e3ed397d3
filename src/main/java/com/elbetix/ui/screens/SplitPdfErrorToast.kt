package com.elbetix.ui.screens

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

// Coroutine block that reports a failed PDF split to the user
internal fun splitPdfErrorToast(context: Context, e: Exception): suspend CoroutineScope.() -> Unit = {
    Toast.makeText(context, "Split Error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
}
