/*
 * Shows a bilingual header, a qualification dropdown and the trades that match the chosen
 * qualification. The caller owns two MutableState objects: one holds whether the dropdown is open,
 * the other holds the selected qualification key. Both are passed to qualMenuContent together with
 * the option map. The selected key is used to look up a list in eligibilityDb, and that gives one
 * of three outcomes: a prompt, a red "not found" line, or one card per TradeOption built by
 * tradeOptionContent. Every label is chosen between English and Hindi through getTxt using
 * isHindi.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.EmeraldNeon
import com.elbetix.ui.theme.TealNeon

// Card body of the trade eligibility finder: qualification picker followed by the matching trades.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.DiplomaHubColumnContent(
    isHindi: Boolean,
    eligibilityDb: Map<String, List<TradeOption>>,
    qualExpandedState: MutableState<Boolean>,
    selectedQualState: MutableState<String>
) {
    // Delegating to the caller's state objects means assignments write back into them. Reads here
    // subscribe this composable, so a new selection recomposes the result list.
    var selectedQual by selectedQualState
    var qualExpanded by qualExpandedState
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Default.Calculate,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = EmeraldNeon
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Text(
                    text = getTxt("Trade Eligibility Finder", "योग्यता आधारित ट्रेड खोजक", isHindi),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = getTxt("Choose qualification to check eligibility", "अपनी योग्यता चुनें और करियर विकल्प देखें", isHindi),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        Spacer(modifier = Modifier.height(14.dp))

        // The keys are the same strings used to index eligibilityDb. The empty key is the
        // placeholder entry, and it matches the empty-selection check further down.
        val qualOptions = mapOf(
            "" to getTxt("-- Select Qualification --", "-- योग्यता का चयन करें --", isHindi),
            "8th" to getTxt("8th Pass", "8वीं पास", isHindi),
            "10th" to getTxt("10th Pass", "10वीं पास", isHindi),
            "12th_arts" to getTxt("12th Arts / Commerce", "12वीं आर्ट्स / कॉमर्स पास", isHindi),
            "12th_science" to getTxt("12th Science (PCM)", "12वीं विज्ञान (PCM) पास", isHindi),
            "iti_pass" to getTxt("ITI Passed", "आईटीआई पास", isHindi)
        )

        // onExpandedChange ignores the value it is given and simply flips the current flag. Each
        // request therefore toggles the menu open or closed.
        ExposedDropdownMenuBox(
            expanded = qualExpanded,
            onExpandedChange = { qualExpanded = !qualExpanded },
            modifier = Modifier.fillMaxWidth(),
            content = qualMenuContent(qualOptions, selectedQualState, qualExpandedState)
        )

        Spacer(modifier = Modifier.height(12.dp))

        // A key with no entry in eligibilityDb falls back to an empty list, so the branches below
        // never see null.
        val results = eligibilityDb[selectedQual] ?: emptyList()

        // The empty selection is checked before the empty result. Without this order, the
        // placeholder key (which normally has no entry) would show "No trades found" instead of
        // the prompt.
        if (selectedQual.isEmpty()) {
            Box(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
                Text(
                    text = getTxt("Select your highest education above", "ऊपर दी गई सूची में से अपनी उच्चतम योग्यता चुनें", isHindi),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center
                )
            }
        } else if (results.isEmpty()) {
            // This branch runs when a real key is chosen but eligibilityDb either lacks it or maps
            // it to an empty list. For example, choosing "iti_pass" with no "iti_pass" entry in
            // the map lands here.
            Text(
                text = getTxt("No trades found.", "कोई ट्रेड विन्यास नहीं मिला।", isHindi),
                modifier = Modifier.padding(vertical = 12.dp),
                color = Color.Red,
                style = MaterialTheme.typography.bodySmall
            )
        } else {
            // One card is drawn per TradeOption, in the order the list holds them. Duplicates in
            // the list appear as separate cards.
            results.forEach { item ->
                Card(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.6f)),
                    border = BorderStroke(0.5.dp, TealNeon.copy(alpha = 0.15f)),
                    content = tradeOptionContent(isHindi, item)
                )
            }
        }
    }
}
