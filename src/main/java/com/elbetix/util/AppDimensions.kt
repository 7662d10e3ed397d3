package com.elbetix.util

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AppDimensions {
    val paddingMedium = 16.dp
    val fontSizeSmall = 12.sp
    val fontSizeText = 16.sp
    val fontSizeTitle = 22.sp
}
