/*
 * Writes a tapped category into shared state, collapsing both spellings of the all-categories
 * choice into "All" so that the rest of the code compares one key.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

class CategorySelectAction(
    private val cat: String,
    private val selectedCategory: MutableState<String>
) {

    operator fun invoke() {
        val normalizedCategory = if (cat == "सभी" || cat == "All") {
            "All"
        } else {
            cat
        }

        selectedCategory.value = normalizedCategory
    }
}
