/*
 * Renders the expanded body of a scholarship card: a divider, four titled sections (overview,
 * eligibility, benefits, documents), then a row of apply, share and copy buttons. Each list
 * section chooses the item's Hindi or English list from isHindi and draws one BulletPointItem per
 * entry. The buttons hand their work to action objects built from the constructor values on each
 * composition. The apply and share actions get the context, and the copy action gets the clipboard
 * manager and the copied state. DetailSectionTitle and BulletPointItem give the heading and
 * list-line styling used throughout.
 */
package com.elbetix.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.data.model.ScholarshipItem
import com.elbetix.ui.components.getTxt

/**
 * Called with the AnimatedVisibilityScope inside AnimatedVisibility content. Every value is fixed at construction; copied belongs to the
 * caller and is shared by the copy action and its icon.
 */
internal class ScholarshipDetailsContent(
    private val isHindi: Boolean,
    private val item: ScholarshipItem,
    private val context: Context,
    private val clipboardManager: ClipboardManager,
    private val copied: MutableState<Boolean>,
) {
                    @Composable
                    operator fun invoke(scope: AnimatedVisibilityScope) {
                        // The 16dp top padding separates this block from the card content above
                        // it, then the divider and a 12dp gap lead into the first section.
                        Column(modifier = Modifier.padding(top = 16.dp)) {
                            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                            Spacer(modifier = Modifier.height(12.dp))

                            // 1. Overview
                            DetailSectionTitle(getTxt("Overview", "अवलोकन", isHindi))
                            // Body text uses onSurface at 80% alpha, the same tone BulletPointItem
                            // gives list lines, so prose and bullets read alike.
                            Text(
                                text = getTxt(item.overviewEn, item.overviewHi, isHindi),
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
                            )
                            Spacer(modifier = Modifier.height(12.dp))

                            // 2. Eligibility Criteria
                            DetailSectionTitle(getTxt("Eligibility Criteria", "पात्रता मापदंड", isHindi))
                            // The list is chosen with the same isHindi flag the headings pass to
                            // getTxt, so headings and entries stay in one language.
                            val eligibility = if (isHindi) item.eligibilityHi else item.eligibilityEn
                            // An empty list draws no bullets, but the heading and the following
                            // spacer still appear.
                            eligibility.forEach { point ->
                                BulletPointItem(text = point)
                            }
                            Spacer(modifier = Modifier.height(12.dp))

                            // 3. Scholarship Benefits
                            DetailSectionTitle(getTxt("Scholarship Benefits", "छात्रवृत्ति लाभ", isHindi))
                            val benefits = if (isHindi) item.benefitsHi else item.benefitsEn
                            benefits.forEach { point ->
                                BulletPointItem(text = point)
                            }
                            Spacer(modifier = Modifier.height(12.dp))

                            // 4. Required Documents
                            DetailSectionTitle(getTxt("Required Documents", "आवश्यक दस्तावेज", isHindi))
                            val docs = if (isHindi) item.documentsHi else item.documentsEn
                            docs.forEach { point ->
                                BulletPointItem(text = point)
                            }
                            // A larger 16dp gap sets the action row apart from the last list
                            // section, whose spacers are 12dp.
                            Spacer(modifier = Modifier.height(16.dp))

                            // 5. Action Row: Apply + Share Button + Copy Button
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Apply Button
                                Button(
                                    onClick = OpenApplyLinkAction(item, context),
                                    modifier = Modifier.weight(1f),
                                    shape = RoundedCornerShape(12.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = MaterialTheme.colorScheme.primary
                                    )
                                ) {
                                    // this is the Button's RowScope content receiver, handed to
                                    // the label object so it lays out inside the button; the Apply
                                    // button's weight(1f) gives it whatever width the two 40dp
                                    // icons and two 8dp gaps leave, for example 264dp of a 360dp
                                    // row.
                                    ScholarshipApplyPortalContent(item, isHindi)(this)
                                }

                                // Share Button
                                IconButton(
                                    onClick = ShareScholarshipAction(context, item, isHindi),
                                    modifier = Modifier.size(40.dp)
                                ) {
                                    // The share text follows the same language flag the Apply
                                    // label uses.
                                    ScholarshipsScreenComposables.ShareIcon()
                                }

                                // Copy Button
                                IconButton(
                                    onClick = CopyApplyLinkAction(clipboardManager, item, copied),
                                    modifier = Modifier.size(40.dp)
                                ) {
                                    // Gets the same copied state that the copy action receives,
                                    // so both work on one value.
                                    CopyIconContent(copied)()
                                }
                            }
                        }
                    }
}

/**
 * Section heading in bold primary colour; the 4dp bottom padding keeps it close to the text or
 * bullets it introduces.
 */
@Composable
private fun DetailSectionTitle(text: String) {
    Text(text, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(bottom = 4.dp))
}

/** One line of a list, after a bullet; the schemes' cards use it too. */
@Composable
internal fun BulletPointItem(text: String) {
    // Vertical padding of 2dp on each side puts 4dp between consecutive bullet lines.
    Row(modifier = Modifier.padding(vertical = 2.dp)) {
        // The bullet is its own Text, so the point's Text gets the rest of the row's width and its
        // wrapped lines stay indented after the bullet instead of running under it.
        Text("•  ", color = MaterialTheme.colorScheme.primary)
        Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f))
    }
}
