/*
 * Holds one government portal's display data; names, department, details, eligibility and steps
 * come in Hindi/English pairs, while id, icon, url and documents serve both languages.
 */
package com.elbetix.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class GovtPortal(
    val id: String,
    val nameHi: String,
    val nameEn: String,
    val deptHi: String,
    val deptEn: String,
    val icon: ImageVector,
    val url: String,
    val detailsHi: String,
    val detailsEn: String,
    val eligibilityHi: List<String>,
    val eligibilityEn: List<String>,
    val documents: List<PortalDoc>,
    val stepsHi: List<String>,
    val stepsEn: List<String>
)
