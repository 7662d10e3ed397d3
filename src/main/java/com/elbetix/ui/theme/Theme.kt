package com.elbetix.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The lower-case names of some of these are in Color.kt.
val PrimaryBlue = Color(0xFF1565C0)
val SecondaryDark = Color(0xFF0F172A)
val AccentAmber = Color(0xFFFFB300)
val AmberNeon = Color(0xFFFFC107)
val amberWarning = Color(0xFFFF8F00)
val EmeraldNeon = Color(0xFF00E676)
val TealNeon = Color(0xFF1DE9B6)
val sapphireBlue = Color(0xFF2962FF)
val successNeon = Color(0xFF64DD17)

private val LightColors = lightColorScheme(
    primary = PrimaryBlue,
    secondary = Color(0xFF00897B),
    tertiary = AccentAmber,
    background = Color(0xFFF5F7FB),
    surface = Color.White,
    onSurface = Color(0xFF1A1C1E),
    onBackground = Color(0xFF1A1C1E)
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFF90CAF9),
    secondary = TealNeon,
    tertiary = AmberNeon,
    background = SecondaryDark,
    surface = Color(0xFF1E293B),
    onSurface = Color(0xFFE2E8F0),
    onBackground = Color(0xFFE2E8F0)
)

@Composable
fun ElbeTixTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}
