package com.elbetix.ui.screens

/**
 * Text fields come in English/Hindi pairs; id, status and links serve both languages.
 */
data class DiplomaNotification(
    val id: Int,
    val titleEn: String,
    val titleHi: String,
    val examNameEn: String,
    val examNameHi: String,
    val status: String,
    val statusTextEn: String,
    val statusTextHi: String,
    val feeTextEn: String,
    val feeTextHi: String,
    val links: String,
    val descEn: String,
    val descHi: String
)
