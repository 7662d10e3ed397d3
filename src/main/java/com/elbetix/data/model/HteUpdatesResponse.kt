/*
 * Wraps a list of notices with a success flag, a source, and an update time kept as a string.
 */
package com.elbetix.data.model

data class HteUpdatesResponse(
    val success: Boolean,
    val source: String,
    val updatedAt: String,
    val notices: List<HteNotice>
)
