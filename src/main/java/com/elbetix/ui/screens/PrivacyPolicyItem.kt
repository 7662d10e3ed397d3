/*
 * Renders one numbered section of a privacy policy as a full-width card, with a shield icon beside
 * a bold heading and a dimmed body paragraph below. The Boolean given at construction chooses
 * Hindi or English for both the heading and the body, so each instance shows one language.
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
import com.elbetix.ui.theme.EmeraldNeon

/**
 * Called with the item scope inside a LazyColumn item block. isHindi is fixed at construction, so changing the language needs a new
 * instance.
 */
internal class PrivacyPolicyItem(private val isHindi: Boolean) {
    /**
     * The item's LazyItemScope arrives here as the scope parameter.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The card fills its parent's width, and the inner Column adds 16 dp of padding so the
        // text stays clear of the card's edges.
        GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
                                Column(modifier = Modifier.padding(16.dp)) {
                                    // Vertical centering aligns the icon with the middle of the
                                    // heading block, including when a long heading wraps onto more
                                    // than one line.
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        // A null contentDescription marks the icon as decorative,
                                        // so accessibility services announce the heading text
                                        // instead.
                                        Icon(Icons.Default.Shield, contentDescription = null, tint = EmeraldNeon)
                                        // This puts a fixed 8 dp gap between the icon and the
                                        // heading.
                                        Spacer(modifier = Modifier.width(8.dp))
                                        // Both language variants keep the "3." prefix, so the
                                        // section number stays the same in either language.
                                        Text(
                                            if (isHindi) "3. सरकारी पोर्टल और सुरक्षित रिडायरेक्शन" else "3. Government Portal Redirection",
                                            fontWeight = FontWeight.Bold,
                                            style = MaterialTheme.typography.titleMedium,
                                            color = MaterialTheme.colorScheme.onSurface
                                        )
                                    }
                                    // This puts 8 dp of vertical space between the heading row and
                                    // the body text.
                                    Spacer(modifier = Modifier.height(8.dp))
                                    // The body uses onSurface at 70% alpha, so it reads as
                                    // secondary to the fully opaque heading. An 18 sp line height
                                    // on 13 sp text spaces wrapped lines at about 1.4 times the
                                    // font size.
                                    Text(
                                        text = if (isHindi) "हमारा ऐप केवल सरकारी योजनाओं, नौकरियों और प्रवेश परीक्षाओं की जानकारी प्रदान करता है। हम आपके कोई भी सरकारी दस्तावेज (जैसे आधार, पैन कार्ड) अपलोड या स्टोर नहीं करते हैं। सभी आवेदन प्रक्रियाएं सीधे आधिकारिक सरकारी पोर्टलों (SSO, NSP आदि) पर रिडायरेक्ट होकर पूरी होती हैं।"
                                               else "Our app only provides information on government schemes and jobs. We do not collect, process, or store user documents (like Aadhaar, PAN cards). All applications are completed securely by redirecting users directly to official government portals (SSO, NSP etc.).",
                                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                        fontSize = 13.sp,
                                        lineHeight = 18.sp
                                    )
                                }
                            }
    }
}
