/*
 * Navigates to the job detail route built from the admit card's id, so admit cards share the job
 * detail screen.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController
import com.elbetix.data.model.AdmitCard

class OpenAdmitCardDetailAction(
    private val navController: NavHostController,
    private val card: AdmitCard
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.JobDetail.createRoute(card.id))
    }
}
