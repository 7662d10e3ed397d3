package com.elbetix.data.model

/**
 * Response holding the list of SJE updates.
 */
data class SjeUpdatesResponse(
    val success: Boolean,
    val source: String,
    val updatedAt: String,
    val updates: List<SjeUpdate>
)
