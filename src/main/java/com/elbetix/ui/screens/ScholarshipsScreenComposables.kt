package com.elbetix.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.elbetix.ui.theme.TealNeon

/**
 * Holder for the composable icons used inside [ScholarshipsScreen].
 *
 * Each composable lambda is kept as a single instance so a fresh closure is not
 * allocated on every recomposition.
 */
internal object ScholarshipsScreenComposables {
    /**
     * SearchIcon alone passes null as content description, so accessibility services skip that search
     * icon.
     */
    val BackIcon = @Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
    /**
     * The theme is read when the lambda runs, so one shared instance still tints with the caller's
     * color scheme.
     */
    val SearchIcon = @Composable { Icon(Icons.Default.Search, null, tint = MaterialTheme.colorScheme.primary) }
    val ClearIcon = @Composable { Icon(Icons.Default.Clear, "Clear") }
    val ShareIcon = @Composable { Icon(Icons.Default.Share, "Share", tint = TealNeon) }
}
