/*
 * Dashboard callback that asks the jobs view model for answer keys, then navigates to the fixed
 * answer keys list route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.ui.viewmodel.JobsViewModel

internal class DashboardAnswerKeysNav(
    private val jobsVm: JobsViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        jobsVm.fetchAnswerKeys()
        navController.navigate(Screen.AnswerKeysList.route)
    }
}
