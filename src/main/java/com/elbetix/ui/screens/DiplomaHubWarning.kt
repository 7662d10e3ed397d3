/*
 * Shows a one-row warning notice with a red warning icon beside bold red text, meant to sit inside
 * a Column. The caller's isHindi flag goes to getTxt together with the English and Hindi wordings,
 * and getTxt's result is the text that appears.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elbetix.ui.components.getTxt

/**
 * The ColumnScope receiver means this can only be called inside a Column-like layout. It holds no
 * state, and isHindi is its only input.
 */
@Composable
internal fun ColumnScope.DiplomaHubWarning(isHindi: Boolean) {
    // Top alignment keeps the icon level with the first line when the text wraps.
    Row(
        modifier = Modifier.padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.Red
        )
        Spacer(Modifier.width(8.dp))
        // The explicit fontSize and fontWeight take precedence over the values in the labelSmall
        // style. Alpha 0.8 makes the text slightly lighter than the icon.
        Text(
            text = getTxt(
                "Important: OBC and EWS certificates should not be older than 1 year. Contact Sunrise e-Mitra today to renew them.",
                "महत्वपूर्ण सूचना: ओबीसी (OBC) और ईडब्ल्यूएस (EWS) प्रमाण पत्र 1 वर्ष से अधिक पुराना नहीं होना चाहिए। इसे आज ही रिन्यू कराने हेतु सनराइज ई-मित्र से संपर्क करें।",
                isHindi
            ),
            color = Color.Red.copy(alpha = 0.8f),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
