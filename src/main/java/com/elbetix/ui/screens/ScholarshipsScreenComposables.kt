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
 * Lambda-cache holder for compose lambdas used inside [ScholarshipsScreen].
 *
 * Each composable lambda is kept as a single instance so a fresh closure is not
 * allocated on every recomposition.
 */
internal object ScholarshipsScreenComposables {
    /**
     * Lambda2 alone passes null as content description, so accessibility services skip that search
     * icon.
     */
    val Lambda1 = @Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
    /**
     * The theme is read when the lambda runs, so one shared instance still tints with the caller's
     * color scheme.
     */
    val Lambda2 = @Composable { Icon(Icons.Default.Search, null, tint = MaterialTheme.colorScheme.primary) }
    val Lambda3 = @Composable { Icon(Icons.Default.Clear, "Clear") }
    val Lambda4 = @Composable { Icon(Icons.Default.Share, "Share", tint = TealNeon) }
}
