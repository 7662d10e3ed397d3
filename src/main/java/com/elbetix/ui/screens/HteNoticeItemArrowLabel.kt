/*
 * Draws the trailing content of a Row slot for a notice item: a bold black label followed by a
 * small black forward arrow, called from a Row content lambda with its RowScope. The label language
 * is fixed by isHindi when the instance is built. The rowScope argument is not used.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elbetix.ui.components.getTxt

internal class HteNoticeItemArrowLabel(
    private val isHindi: Boolean,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The English and Hindi labels are passed to getTxt along with isHindi, and its result is
        // the text shown.
        val txt = getTxt("Open Circular", "परिपत्र खोलें", isHindi)
        Text(text = txt,
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        // The 4 dp spacer keeps the arrow from touching the label.
        Spacer(modifier = Modifier.width(4.dp))
        // The content description is null because the arrow adds nothing beyond the label beside
        // it. The 14 dp size keeps the arrow in scale with the 12 sp text.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.Black)
    }
}
