/*
 * Lays out one SimResult as a card body. The top row holds the service name and a tinted status
 * badge, followed by a faint divider, four label/value rows and a dimmed description paragraph.
 * Each text comes from the Hindi or the English field of the result, picked by the isHindi flag
 * given at construction, so one instance renders in a single language. The badge contents come
 * from GovtPortalsSimulationStatusContent and each detail line comes from SimRow.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Simulated govt. portal lookup result card.
 */
 class GovtPortalsSimulationCard(private val isHindi:Boolean,private val result:  SimResult) {
    /**
     * Draws into its own padded Column, so the caller provides the outer container and background,
     * such as the Card in GovtPortalsSimulationVisibility.
     */
    @Composable
    fun invoke(scope: ColumnScope) {
        Column(modifier = androidx.compose.ui.Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // SpaceBetween across the full width puts the service name at the left edge and the
            // status badge at the right edge.
            Row(modifier = androidx.compose.ui.Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(text = (if (isHindi) result.serviceHi else result.serviceEn), color = Color.White, fontWeight = FontWeight.Bold)
                // The badge takes its tint from result.statusColor at two strengths, a 0.15 alpha
                // fill and a 0.3 alpha outline, so each status keeps its own hue.
                Surface(shape = RoundedCornerShape(6.dp), color = result.statusColor.copy(alpha = 0.15f), border = androidx.compose.foundation.BorderStroke(1.dp, result.statusColor.copy(alpha = 0.3f))) {
                    GovtPortalsSimulationStatusContent(isHindi,result)
                }
            }
            // Equal 12dp gaps sit on both sides of the divider to set the header apart from the
            // detail rows.
            Spacer(Modifier.height(12.dp))
            HorizontalDivider(color = Color.White.copy(alpha = 0.06f))
            Spacer(Modifier.height(12.dp))
            val applicantLabel = if (isHindi) "\u0906\u0935\u0947\u0926\u0915 \u0915\u093e \u0928\u093e\u092e" else "Applicant"
            SimRow(label = applicantLabel, value = (if (isHindi) result.applicantHi else result.applicantEn))
            val districtLabel = if (isHindi) "\u091c\u093f\u0932\u093e / \u0915\u0947\u0902\u0926\u094d\u0930" else "District"
            SimRow(label = districtLabel, value = (if (isHindi) result.districtHi else result.districtEn))
            // Token and date have a translated label only, because SimResult has a single value
            // field for each, shown the same in both languages.
            val tokenLabel = if (isHindi) "\u091f\u094b\u0915\u0928 \u0928\u0902\u092c\u0930" else "Token No."
            SimRow(label = tokenLabel, value = result.token)
            val dateLabel = if (isHindi) "\u0926\u093f\u0928\u093e\u0902\u0915" else "Date"
            SimRow(label = dateLabel, value = result.date)
            Spacer(Modifier.height(12.dp))
            val desc = if (isHindi) result.descHi else result.descEn
            // The 0.7 alpha and 18sp line height keep the description visually below the detail
            // rows.
            Text(text = desc, color = Color.White.copy(alpha = 0.7f), lineHeight = 18.sp, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
