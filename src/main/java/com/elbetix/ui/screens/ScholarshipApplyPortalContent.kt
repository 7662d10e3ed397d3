/*
 * Renders the contents of a row-style apply link: the portal's name, a 4 dp gap, and a 12 dp
 * open-in-new icon. The name is chosen between English and Hindi by isHindi.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetix.data.model.ScholarshipItem
import com.elbetix.ui.components.getTxt

internal class ScholarshipApplyPortalContent(
    private val item: ScholarshipItem,
    private val isHindi: Boolean,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // getTxt receives both portal names and isHindi, so the language flag alone decides which
        // name is shown.
        Text(
            getTxt(item.applyPortalEn, item.applyPortalHi, isHindi),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.width(4.dp))
        // A null content description marks the icon as decorative for accessibility. The text
        // beside it already names the link.
        Icon(Icons.Default.OpenInNew, null, modifier = Modifier.size(12.dp))
    }
}
