package com.elbetix.ui.screens

/**
 * Text fields come in English/Hindi pairs; id, status and link serve both languages.
 */
data class DiplomaNotification(
    val id: Int,
    val titleEn: String,
    val titleHi: String,
    val boardEn: String,
    val boardHi: String,
    val status: String,
    val dateEn: String,
    val dateHi: String,
    val feeEn: String,
    val feeHi: String,
    val link: String,
    val descEn: String,
    val descHi: String
)
