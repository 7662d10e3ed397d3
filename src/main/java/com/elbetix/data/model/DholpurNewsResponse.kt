/*
 * Wraps a news reply: success flag, source, update time and its items.
 */
package com.elbetix.data.model

/**
 * Unlike the article models, all four values here are required.
 */
data class DholpurNewsResponse(
    val success: Boolean,
    val source: String,
    val updatedAt: String,
    val news: List<DholpurNewsItem>
)
