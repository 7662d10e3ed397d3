/*
 * Draws a navigation item's label as 10 sp bold text. It shows the Hindi label when isHindi is
 * true and the English label otherwise.
 */
package com.elbetix.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class AppBottomNavigationBarLabel(
    private val isHindi: Boolean,
    private val item: NavigationItem
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(if (isHindi) item.labelHi else item.labelEn, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}
