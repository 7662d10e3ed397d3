/*
 * Draws the content of a copy-link button: an icon, a 4dp gap and an 11sp label, each picked by
 * isCopied. When copied, it shows a check icon tinted emeraldNeon with a confirmation label.
 * Otherwise it shows a copy icon and a prompt label in the theme's onSurface colour.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.emeraldNeon

class CopyLinkButtonContent(
    private val isCopied: Boolean,
    private val isHindi: Boolean
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Icon(
            imageVector = if (isCopied) Icons.Default.Check else Icons.Default.ContentCopy,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = if (isCopied) emeraldNeon else MaterialTheme.colorScheme.onSurface
        )
        Spacer(Modifier.width(4.dp))
        // getTxt chooses between the English and Hindi strings by isHindi, and the label keeps the
        // onSurface colour in both states, so only the icon tint marks the copied state.
        Text(
            text = if (isCopied) getTxt("Copied!", "कॉपी!", isHindi) else getTxt("Copy Link", "कॉपी लिंक", isHindi),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 11.sp
        )
    }
}
