/*
 * Opens the forms page in an external browser and shows a short toast if startActivity throws. It
 * then pops the back stack on both the success and the failure path.
 */
package com.elbetix.navigation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class OpenVikramForms(private val navController: NavHostController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { try { navController.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.service-portal.example/forms"))) } catch (e: Exception) { Toast.makeText(navController.context, "No browser found.", Toast.LENGTH_SHORT).show() }; navController.popBackStack() }
}
