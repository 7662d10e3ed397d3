package com.elbetix.ui.screens

/**
 * correctIndex is zero-based and shared by optionsEn and optionsHi. The same fields as a school
 * test question, so the quiz rows of both screens serve it.
 */
typealias MockQuestion = SchoolQuestion
