package com.elbetix.ui.screens

// Model data structure for each University
data class University(
    val id: String,
    val name: String,              // English Name
    val nameHi: String,            // Hindi Name
    val shortName: String,
    val location: String,          // English Location
    val locationHi: String,        // Hindi Location
    val category: String,
    val examFormLink: String,
    val admitCardLink: String,
    val timeTableLink: String,
    val resultLink: String,
    val officialWebsite: String,
    val established: String,
    val description: String,       // English Description
    val descriptionHi: String
)
