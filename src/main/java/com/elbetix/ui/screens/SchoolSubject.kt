/*
 * Immutable value grouping a subject's id, two labels and icon string with lists of SchoolQuestion
 * keyed by an integer in classes.
 */
package com.elbetix.ui.screens

data class SchoolSubject(
    val id: String, val subjectEn: String, val subjectHi: String,
    val icon: String, val classes: Map<Int, List<SchoolQuestion>>
)
