/*
 * Shows a university's category as a small bold colored tag, with Hindi or English text.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun UniversityCategoryLabel(univ: University, isHindi: Boolean) {
    val labelText = if (univ.category == "general") {
        if (isHindi) "सामान्य" else "General"
    } else if (univ.category == "tech-med") {
        if (isHindi) "तकनीकी/चिकित्सा" else "Tech/Med"
    } else {
        // Any other category string, including differently cased ones, gets the agriculture label.
        if (isHindi) "कृषि" else "Agri"
    }
    
    // Color repeats the same category checks as the text, so new categories need both chains
    // updated to stay matched.
    val labelColor = if (univ.category == "general") Color(0xFF60A5FA) else if (univ.category == "tech-med") Color(0xFFF87171) else Color(0xFF34D399)

    Text(
        text = labelText,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = labelColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold
    )
}
