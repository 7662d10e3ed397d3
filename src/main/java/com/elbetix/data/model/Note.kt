package com.elbetix.data.model

/**
 * Plain value holder; only thumbnailUrl has a default, an empty string.
 */
data class Note(
    val id: String,
    val title: String,        // Notes title
    val subject: String,      // Subject name
    val className: String,
    val pdfUrl: String,       // PDF download URL
    val thumbnailUrl: String = "" // Optional thumbnail
)
