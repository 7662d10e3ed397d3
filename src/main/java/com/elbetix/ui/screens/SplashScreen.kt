/*
 * Shows the app logo, name and tagline centered on the theme background for 1.5 seconds, then
 * calls onSplashComplete.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.R
import kotlinx.coroutines.delay

/** The logo and name for a moment, then onSplashComplete. */
@Composable
fun SplashScreen(onSplashComplete: () -> Unit) {
    // Keyed on Unit, so the delay starts once when the splash enters composition and recomposition
    // does not restart it. If the splash leaves composition first, the coroutine is cancelled and
    // onSplashComplete is not called.
    LaunchedEffect(Unit) {
        delay(1500)
        onSplashComplete()
    }
    // spacedBy with CenterVertically keeps 16 dp gaps and centers the whole group vertically.
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.icon), contentDescription = "Logo", modifier = Modifier.size(96.dp))
        Text("Study Hub", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Black, color = MaterialTheme.colorScheme.onBackground)
        Text("Progress Beyond Degree", color = MaterialTheme.colorScheme.primary)
    }
}
