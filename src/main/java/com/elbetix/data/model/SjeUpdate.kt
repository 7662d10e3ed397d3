package com.elbetix.data.model

/**
 * One update entry: its headline `text` and the `link` it points to.
 */
data class SjeUpdate(
    val text: String,
    val link: String
)
