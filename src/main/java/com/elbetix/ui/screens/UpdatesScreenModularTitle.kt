/*
 * Draws the screen title in bold, using the English or Hindi bulletin heading chosen through
 * getTxt. The language is fixed by isHindi when the instance is built.
 */
package com.elbetix.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.elbetix.ui.components.getTxt

internal class UpdatesScreenModularTitle(
    private val isHindi: Boolean,
) {
    @Composable
    operator fun invoke() {
        Text(text = getTxt("Govt. Bulletins", "विभागीय सूचनाएं", isHindi), fontWeight = FontWeight.Bold)
    }
}
