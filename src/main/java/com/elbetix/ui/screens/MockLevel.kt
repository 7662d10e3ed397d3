/*
 * Groups an ordered list of bilingual questions under one numbered, labelled level.
 */
package com.elbetix.ui.screens

data class MockLevel(
    val levelNum: Int,
    val nameEn: String,
    val nameHi: String,
    val difficulty: String,
    val questions: List<MockQuestion>
)
