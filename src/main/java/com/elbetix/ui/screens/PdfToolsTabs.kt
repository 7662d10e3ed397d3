/*
 * Draws two tabs bound to one shared index: a tab is selected when the index equals its position,
 * and tapping it writes that position back.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

@Composable
internal fun PdfToolsTabs(selectedTabIndex: MutableIntState) {
    Tab(selected = selectedTabIndex.intValue == 0, onClick = {
        selectedTabIndex.intValue = 0
    }, content = ComposableSingletonsPdfToolsScreenKt.lambda3)
    Tab(selected = selectedTabIndex.intValue==1, onClick = {
        selectedTabIndex.intValue = 1
    }, content = ComposableSingletonsPdfToolsScreenKt.lambda4)
}
