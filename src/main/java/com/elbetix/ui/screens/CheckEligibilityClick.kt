/*
 * On click, reads the age and qualification states, passes them to checkEligibility and stores the
 * returned list in resultsState.
 */
package com.elbetix.ui.screens

import androidx.compose.runtime.MutableState

internal class CheckEligibilityClick(
    private val ageState: MutableState<String>,
    private val qualificationState: MutableState<String>,
    private val resultsState: MutableState<List<String>>
) : Function0<Unit> {
    override fun invoke() {
        // An empty or unparsable age counts as 0
        val age = ageState.value.toIntOrNull() ?: 0
        val qual = qualificationState.value
        // The previous results are replaced outright, not merged.
        resultsState.value = checkEligibility(age, qual)
    }
}
