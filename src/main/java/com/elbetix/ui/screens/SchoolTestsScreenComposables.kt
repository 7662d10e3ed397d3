/*
 * Keeps two composable lambdas as single stored instances: a back-arrow icon labelled "Back" for
 * accessibility, and a 24 dp vertical spacer.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SchoolTestsScreenComposables {
    val BackIcon = @Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
    /**
     * The LazyItemScope receiver lets this lambda be handed straight to a lazy list item call.
     */
    val ListEndSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
