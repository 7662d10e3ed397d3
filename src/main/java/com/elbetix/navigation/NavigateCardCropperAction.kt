/*
 * No-argument callback that sends the navigation controller to the card cropper screen's route.
 */
package com.elbetix.navigation

import androidx.navigation.NavHostController

private class NavigateCardCropperAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.CardCropper.route)
    }
}
