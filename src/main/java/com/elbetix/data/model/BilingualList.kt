/*
 * Holds two parallel string lists, en and hi, each empty unless given.
 */
package com.elbetix.data.model

data class BilingualList(
    val en: List<String> = emptyList(),
    val hi: List<String> = emptyList()
)
