/*
 * Groups a list of BoardStream entries under two name strings and an icon name.
 */
package com.elbetix.data.model

data class BoardCategory(
    val nameEn: String,
    val nameHi: String,
    val iconName: String,
    val streams: List<BoardStream>
)
