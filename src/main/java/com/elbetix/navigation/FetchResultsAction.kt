/*
 * Wraps the results view model's fetch as a no-argument callback.
 */
package com.elbetix.navigation

import com.elbetix.ui.viewmodel.ResultsViewModel

class FetchResultsAction(private val resultsVm: ResultsViewModel) : () -> Unit {
    override fun invoke() {
        resultsVm.fetchResults()
    }
}
