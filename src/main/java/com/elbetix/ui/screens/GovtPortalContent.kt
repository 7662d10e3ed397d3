/*
 * Builds the detail body for one government portal as a composable lambda with a ColumnScope
 * receiver, which the caller places inside its own column. The isHindi flag picks the Hindi or
 * English variant of each label and list. The context launches the portal link, and checkedDocs is
 * a caller-owned map that records which documents are ticked. Sections render top to bottom:
 * category and link, name, description, eligibility bullets, document checklist, then numbered
 * steps.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetix.R
import com.elbetix.ui.theme.emeraldNeon
import com.elbetix.ui.theme.tealNeon

/**
 * Returns the content instead of drawing it, so the caller decides where it appears. The tick
 * state lives in the passed-in checkedDocs rather than inside this block, so it is kept by whoever
 * owns that map.
 */
fun govtPortalContent(
    isHindi: Boolean,
    portal: GovtPortal,
    context: Context,
    checkedDocs: SnapshotStateMap<String, Boolean>,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // SpaceBetween pushes the category label to the left edge and the link button to the right
        // edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(if (isHindi) portal.categoryHi else portal.categoryEn, color = tealNeon, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall)
            // Hands the portal URL to whichever app handles ACTION_VIEW for it, such as a browser,
            // starting it from the given context.
            IconButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(portal.url))) }) { Icon(painter = painterResource(id = R.drawable.ic_open_link), contentDescription = "Open Website", tint = tealNeon, modifier = Modifier.size(22.dp)) }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(if (isHindi) portal.nameHi else portal.nameEn, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Spacer(modifier = Modifier.height(12.dp))
        Text(if (isHindi) portal.descriptionHi else portal.descriptionEn, color = Color.White.copy(alpha = 0.7f), lineHeight = 20.sp, style = MaterialTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
        Spacer(modifier = Modifier.height(16.dp))
        Text(if (isHindi) "🎯 पात्रता मानदंड" else "🎯 Eligibility Criteria", color = emeraldNeon, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.height(8.dp))
        // Eligibility and steps come as separate per-language lists, while each document below
        // carries both of its names.
        val eligibilityList = if (isHindi) portal.eligibilityHi else portal.eligibilityEn
        // Each entry becomes a bullet row; an empty list leaves only the heading in this section.
        for (eligibility in eligibilityList) { Row(modifier = Modifier.padding(vertical = 4.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) { Text("• ", color = tealNeon, fontWeight = FontWeight.Bold); Text(eligibility, color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp) } }
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
        Spacer(modifier = Modifier.height(16.dp))
        Text(if (isHindi) "📋 आवश्यक दस्तावेज़ चेकलिस्ट" else "📋 Required Documents Checklist", color = emeraldNeon, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.height(8.dp))
        // A document with no entry in checkedDocs reads as unchecked. Tapping anywhere on the row
        // flips the stored value, while the checkbox writes its new value directly. Both paths
        // update the same doc.id key, so documents sharing an id tick together. Because the map is
        // snapshot state, either write recomposes the checkbox with the new value.
        for (doc in portal.documents) { Row(modifier = Modifier.fillMaxWidth().clickable { checkedDocs[doc.id] = !(checkedDocs[doc.id] ?: false) }.padding(vertical = 4.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) { val checked = checkedDocs[doc.id] ?: false; Checkbox(checked = checked, onCheckedChange = { isCheckedNew -> checkedDocs[doc.id] = isCheckedNew }, colors = CheckboxDefaults.colors(checkedColor = emeraldNeon)); Spacer(modifier = Modifier.width(8.dp)); Text(if (isHindi) doc.nameHi else doc.nameEn, color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp) } }
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
        Spacer(modifier = Modifier.height(16.dp))
        Text(if (isHindi) "👣 आवेदन प्रक्रिया (चरण-दर-चरण)" else "👣 Step-by-Step Process", color = emeraldNeon, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.height(8.dp))
        val stepsList = if (isHindi) portal.stepsHi else portal.stepsEn
        // Steps are numbered from one: the item at index 0 shows 1 inside the small tinted badge,
        // and index 4 shows 5. weight(1f) gives the step text the width left after the 24dp badge
        // and 12dp spacer, so long steps wrap within the row.
        for (stepIndex in stepsList.indices) { val step = stepsList[stepIndex]; Row(modifier = Modifier.padding(vertical = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) { Surface(modifier = Modifier.size(24.dp), shape = RoundedCornerShape(6.dp), color = tealNeon.copy(alpha = 0.15f)) { Box(contentAlignment = Alignment.Center) { Text("${stepIndex + 1}", color = tealNeon, fontWeight = FontWeight.Bold, fontSize = 12.sp) } }; Spacer(modifier = Modifier.width(12.dp)); Text(step, modifier = Modifier.weight(1f), color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp) } }
    }
}
