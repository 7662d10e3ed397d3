package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.data.model.ExamResult

/**
 * Opens JobDetail for an exam result using the result's id.
 */
class OpenJobDetailAction(
    private val navController: NavHostController,
    private val result: ExamResult
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.JobDetail.createRoute(result.id))
    }
}
