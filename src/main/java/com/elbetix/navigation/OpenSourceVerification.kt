/*
 * Opens the source verification page in an external browser and shows a short toast if
 * startActivity throws. The pop runs after the try/catch, so the current screen is left whether or
 * not the launch worked.
 */
package com.elbetix.navigation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class OpenSourceVerification(private val navController: NavHostController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { try { navController.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.service-portal.example/source-verification"))) } catch (e: Exception) { Toast.makeText(navController.context, "No browser found.", Toast.LENGTH_SHORT).show() }; navController.popBackStack() }
}
