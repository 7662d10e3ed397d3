/*
 * Draws the body of a card that points users to other government services: a teal info icon, a
 * bold centered title and a dimmer centered paragraph, stacked in a centered column. Each string
 * goes to getTxt as an English and a Hindi version with isHindi, so one flag selects the language.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.TealNeon

/**
 * Because it is declared on ColumnScope, it can only be called inside a column-scoped content
 * lambda, such as the card in AssistanceItem. It nests its own padded Column inside that scope.
 */
@Composable
fun ColumnScope.AssistanceCardContent(isHindi: Boolean) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // read only the text below it.
        Icon(
            Icons.Default.Info, 
            contentDescription = null, 
            tint = TealNeon,
            modifier = Modifier.size(28.dp)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            getTxt("Need assistance with other services?", "क्या आपको किसी अन्य सेवा में सहायता चाहिए?", isHindi),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(Modifier.height(4.dp))
        // Alpha 0.7 on onSurface makes the body dimmer than the title. The fixed 20.sp line height
        // keeps wrapped lines evenly spaced.
        Text(
            getTxt(
                "We process hundreds of state and central government registrations. Visit our Barauli kiosk or contact us to apply.",
                "हम राज्य और केंद्र सरकार की सैकड़ों योजनाओं के फॉर्म भरते हैं। कृपया सहायता के लिए हमारे बरौली कियोस्क सेंटर पर संपर्क करें।",
                isHindi
            ),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}
