/*
 * Supplies a private composable that adds fixed vertical space inside a lazy list.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver lets this lambda serve directly as an item's content, adding 32 dp of
 * empty height.
 */
private val stateUniversitiesListSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(32.dp))
}
