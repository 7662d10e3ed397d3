/*
 * Composable back button showing the back icon; tapping it runs the onBack callback supplied at
 * construction.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class ScholarshipsBackButton(
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onBack) {
            ScholarshipsScreenComposables.BackIcon()
        }
    }
}
