package com.elbetix.ui.screens

/**
 * Each text field is paired English (En) and Hindi (Hi); type isn't.
 */
data class TradeOption(
    val type: String,
    val nameEn: String,
    val nameHi: String,
    val durationEn: String,
    val durationHi: String,
    val focusEn: String,
    val focusHi: String,
    val opsEn: String,
    val opsHi: String
)
