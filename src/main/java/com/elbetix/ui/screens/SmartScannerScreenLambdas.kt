/*
 * Defines composable pieces for a scanner screen: two icons whose content descriptions
 * give screen readers a label, and two plain text labels.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val stopCameraIcon = @Composable {
    Icon(Icons.Default.Stop, contentDescription = "Stop Camera")
}

private val listenIcon = @Composable {
    Icon(Icons.Default.Mic, contentDescription = "Listen")
}

/**
 * The RowScope receiver matches row-based content slots, such as Material button content, so this
 * lambda can be passed there directly.
 */
internal val stopCameraLabel: @Composable RowScope.() -> Unit = {
    Text("Stop Camera")
}

private val voiceSearchLabel: @Composable RowScope.() -> Unit = {
    Text("Voice Search")
}
