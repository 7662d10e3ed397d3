/*
 * Renders one card of a terms-of-service list: a shield-icon heading over a
 * limitation-of-liability paragraph. Both strings switch between Hindi and English on the isHindi
 * flag, and the text colours come from the current MaterialTheme.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.theme.emeraldNeon

/**
 * The LazyItemScope receiver means this can only be called inside a lazy list item block, such as
 * a LazyColumn item.
 */
@Composable
internal fun LazyItemScope.TermsOfServiceItem(isHindi: Boolean) {
    // fillMaxWidth lets the card span the list's width rather than wrapping its text.
    GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services, since the heading text carries the meaning.
                Icon(imageVector = Icons.Default.Shield, contentDescription = null, tint = emeraldNeon)
                Spacer(modifier = Modifier.width(8.dp))
                // The "3." section number is hardcoded in both languages, so moving this card in
                // the list means editing both strings.
                Text(
                    text = if (isHindi) "3. दायित्व की सीमा" else "3. Limitation of Liability",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Body text is onSurface at 70% alpha, so it reads dimmer than the full-opacity
            // heading. Its 18sp line height over a 13sp font spaces out wrapped lines.
            Text(
                text = if (isHindi) {
                    "ऐप पर दी गई जानकारी सामान्य जागरूकता और शैक्षिक उद्देश्यों के लिए है। हम दी गई जानकारी की पूर्ण शुद्धता की गारंटी नहीं देते हैं। आधिकारिक जानकारी के लिए कृपया मूल स्रोतों से सत्यापन करें।"
                } else {
                    "The information provided on this app is for general awareness and educational purposes. We do not guarantee complete accuracy. Please cross-examine with official sources for official notifications."
                },
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontSize = 13.sp,
                lineHeight = 18.sp
            )
        }
    }
}
