/*
 * Opens the DigiLocker site in an external browser and shows a short toast if startActivity
 * throws. The back stack is then popped on both paths, because the pop sits after the try/catch.
 */
package com.elbetix.navigation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class OpenDigiLocker(private val navController: NavHostController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { try { navController.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://services.digilocker.gov.in"))) } catch (e: Exception) { Toast.makeText(navController.context, "No browser found.", Toast.LENGTH_SHORT).show() }; navController.popBackStack() }
}
