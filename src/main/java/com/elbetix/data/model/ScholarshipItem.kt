/*
 * Holds one scholarship listing as immutable data, pairing most text fields as English and Hindi
 * variants while the id, apply URL and category tags are shared by both languages.
 */
package com.elbetix.data.model

/**
 * As a data class, equals and hashCode use all nineteen properties, so two items with the same id
 * but any differing text or list entry are not equal.
 */
data class ScholarshipItem(
    val id: String,
    // Localised content (English / Hindi)
    val titleEn: String,
    val titleHi: String,
    val departmentEn: String,
    val departmentHi: String,
    val overviewEn: String,
    val overviewHi: String,
    val eligibilityEn: List<String>,
    val eligibilityHi: List<String>,
    val benefitsEn: List<String>,
    val benefitsHi: List<String>,
    val documentsEn: List<String>,
    val documentsHi: List<String>,
    val datesEn: String,
    val datesHi: String,
    val applyUrl: String,
    val applyPortalEn: String,
    val applyPortalHi: String,
    /** Category tags of the scholarship */
    val categories: List<String>
)
