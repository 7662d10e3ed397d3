package com.elbetix.ui.screens

/**
 * Each text field has an English and a Hindi (Hi) form; type has one.
 */
data class TradeOption(
    val type: String,
    val tradeNameEn: String,
    val tradeNameHi: String,
    val duration: String,
    val durationHi: String,
    val skillsEn: String,
    val skillsHi: String,
    val careerEn: String,
    val careerHi: String
)
