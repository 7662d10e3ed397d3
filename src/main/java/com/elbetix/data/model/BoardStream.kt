/*
 * Pairs English and Hindi title and detail with a link and a Long colour.
 */
package com.elbetix.data.model

data class BoardStream(
    val titleEn: String,
    val titleHi: String,
    val detailEn: String,
    val detailHi: String,
    val link: String,
    val colorHex: Long
)
