package com.elbetix.ui.screens

/** An exam of MockTestsData: its titles, a short tag, its region and its levels. */
data class MockExam(
    val id: String,
    val titleEn: String,
    val titleHi: String,
    val tag: String,
    val region: String,
    val levels: List<MockLevel>
)
