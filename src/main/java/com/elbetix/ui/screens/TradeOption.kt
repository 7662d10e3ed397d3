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
    val sat: String,
    val satHi: String,
    val careerEn: String,
    val careerHi: String
)
