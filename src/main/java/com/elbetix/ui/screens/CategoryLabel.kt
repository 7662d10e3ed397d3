/*
 * Renders the category string given at construction as bold Material text whenever the instance is
 * invoked.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

class CategoryLabel(private val cat: String) {

    @Composable
    operator fun invoke() {
        Text(
            text = cat,
            fontWeight = FontWeight.Bold
        )
    }
}
