/*
 * Pairs En and Hi titles and item lists with an icon name.
 */
package com.elbetix.data.model

data class SchemeItem(
    val titleEn: String,
    val titleHi: String,
    val itemsEn: List<String>,
    val itemsHi: List<String>,
    val iconName: String
)
