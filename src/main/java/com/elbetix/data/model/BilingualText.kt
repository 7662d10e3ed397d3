/*
 * Holds two strings, en and hi, each empty when omitted in construction.
 */
package com.elbetix.data.model

data class BilingualText(
    val en: String = "",
    val hi: String = ""
)
