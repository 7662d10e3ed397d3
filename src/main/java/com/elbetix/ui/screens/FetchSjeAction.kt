/*
 * A callable object that starts the view model's SJE updates fetch.
 */
package com.elbetix.ui.screens

import com.elbetix.ui.viewmodel.NewsUpdatesViewModel

class FetchSjeAction(
    private val newsVm: NewsUpdatesViewModel
) {
    operator fun invoke() {
        newsVm.fetchSjeUpdates()
    }
}
