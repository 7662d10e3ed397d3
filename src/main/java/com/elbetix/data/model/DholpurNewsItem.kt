/*
 * Holds one news entry with English and Hindi titles, a date, link and source.
 */
package com.elbetix.data.model

/**
 * No field has a default, so every value must be supplied.
 */
data class DholpurNewsItem(
    val titleEn: String,
    val titleHi: String,
    val date: String,
    val hot: Boolean,
    val url: String,
    val source: String
)
