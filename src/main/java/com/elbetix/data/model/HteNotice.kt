/*
 * One notice holding two title variants, a date kept as a plain string, and its URL.
 */
package com.elbetix.data.model

data class HteNotice(
    val titleEn: String,
    val titleHi: String,
    val date: String,
    val url: String
)
