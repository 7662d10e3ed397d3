/*
 * Text-change handler for the page field; empty input passes the check, since all() is true for an
 * empty string.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

class PageNumberFilter(private val pageToExtract: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only digit-only input is accepted
        if (it.all { char -> char.isDigit() }) pageToExtract.value = it
    }
}
