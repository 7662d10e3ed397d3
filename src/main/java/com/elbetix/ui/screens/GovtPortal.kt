package com.elbetix.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Hindi and English text are kept side by side; documents, icon, id and link are
 * language-independent.
 */
data class GovtPortal(
    val id: String,
    val nameHi: String,
    val nameEn: String,
    val categoryHi: String,
    val categoryEn: String,
    val icon: ImageVector,
    val officialLink: String,
    val descriptionHi: String,
    val descriptionEn: String,
    val eligibilityHi: List<String>,
    val eligibilityEn: List<String>,
    val documents: List<PortalDoc>,
    val stepsHi: List<String>,
    val stepsEn: List<String>
)
