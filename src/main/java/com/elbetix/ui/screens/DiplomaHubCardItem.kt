/*
 * Draws a card holding three equal-width tabs, meant to be used as one lazy-list item. The
 * selected tab is the one whose key equals the value of the shared mutable state. Tapping a tab
 * writes its key into that state, which recomposes this item so the highlight moves. Any other
 * code holding the same state sees the new key. If the state holds a string that matches no key,
 * no tab is highlighted.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.emeraldNeon
import com.elbetix.ui.theme.tealNeon

// Tab selector: admissions / exams / results

internal class DiplomaHubCardItem(
  private val activeTabState: MutableState<String>,
  private val isHindi: Boolean,
) : @Composable LazyItemScope.() -> Unit {
  @Composable
  override fun invoke(itemScope: LazyItemScope) {
    // The container is surfaceVariant at 30% alpha, so the tab strip stays faint against the
    // screen background.
    Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors =
                CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                ),
        ) {
          Row(
              modifier = Modifier.fillMaxWidth().padding(4.dp),
              horizontalArrangement = Arrangement.spacedBy(4.dp),
              verticalAlignment = Alignment.Top,
          ) {
            // Each Triple holds the key stored in the state, the English label and the Hindi
            // label. getTxt picks a label using the language flag. The keys must match exactly
            // what is compared against the state, for example "exams".
            listOf(
                    Triple("admissions", "Admissions", "प्रवेश फॉर्म"),
                    Triple("exams", "Exams", "परीक्षा फॉर्म"),
                    Triple("results", "Results", "परिणाम"),
                )
                .forEach { (key, engLabel, hinLabel) ->
                  val isSelected = activeTabState.value == key
                  // weight(1f) splits the row evenly among the three tabs after the 4dp gaps. clip
                  // comes before background and clickable, so both the gradient and the touch
                  // ripple follow the 12dp rounded corners.
                  Box(
                      modifier =
                          Modifier.weight(1f)
                              .clip(RoundedCornerShape(12.dp))
                              .background(
                                  if (isSelected) {
                                    // The selected tab uses the same emerald-to-teal pair as the
                                    // hub's hero banner.
                                    Brush.horizontalGradient(listOf(emeraldNeon, tealNeon))
                                  } else {
                                    // A transparent two-stop gradient keeps both branches of type
                                    // Brush, so a single background(brush) call covers both cases.
                                    Brush.horizontalGradient(
                                        listOf(Color.Transparent, Color.Transparent)
                                    )
                                  }
                              )
                              .clickable { activeTabState.value = key }
                              .padding(vertical = 12.dp),
                      contentAlignment = Alignment.Center,
                  ) {
                    // Selected text is white so it reads on the gradient. Unselected text is
                    // onSurface at 70% alpha to look muted.
                    Text(
                        text = getTxt(engLabel, hinLabel, isHindi),
                        color =
                            if (isSelected) Color.White
                            else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                  }
                }
          }
        }
  }
}
