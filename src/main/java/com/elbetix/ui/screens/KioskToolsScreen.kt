/*
 * Lists the kiosk tools as titled cards in a scrolling column, and each card leads to another
 * screen through a navigation callback. ToolSection creates one MutableInteractionSource per card
 * and watches its pressed state to scale the card's icon. It then passes the same source to the
 * card's content, which hands it to that card's button. The first three sections give their body
 * to tool-content objects, which are invoked with the column scope and the source. The resume
 * maker and OMR simulator sections use ToolButton.
 */
package com.elbetix.ui.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.DocumentScanner
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.theme.EmeraldNeon

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KioskToolsScreen(
    onBackClick: () -> Unit,
    onNavigateToResumeMaker: (String, String) -> Unit,
    onNavigateToOmrSimulator: () -> Unit,
    onNavigateToCardCropper: () -> Unit,
    onNavigateToSmartScanner: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Kiosk Tools", fontWeight = FontWeight.Bold) },
                navigationIcon = { BackButtonContent(onBackClick)() }
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The content object is called with this ColumnScope and the section's interaction
            // source, so its button can drive the icon animation.
            ToolSection("Smart Doc Scanner", Icons.Default.DocumentScanner) { ScannerToolContent(onNavigateToScanner = onNavigateToSmartScanner)(this, it) }
            ToolSection("e-Aadhaar Card Cropper", Icons.Default.CreditCard) { CardCropperToolContent(onNavigateToCardCropper)(this, it) }
            // Both cropper sections receive the same card-cropper callback.
            ToolSection("e-PAN Card Cropper", Icons.Default.Badge) { PanCropperToolContent(onNavigateToCardCropper)(this, it) }
            ToolSection("Resume Maker", Icons.Default.Business) { interactionSource ->
                ToolButton("Make a PDF resume from a simple form.", "Open Resume Maker", interactionSource) {
                    // The resume maker is opened with two empty strings as its arguments.
                    onNavigateToResumeMaker("", "")
                }
            }
            ToolSection("OMR Simulator", Icons.Default.Quiz) { interactionSource ->
                ToolButton("Practise filling an OMR sheet against the clock.", "Open OMR Simulator", interactionSource, onNavigateToOmrSimulator)
            }
        }
    }
}

/** A titled card whose icon grows while the section's button is pressed. */
@Composable
private fun ToolSection(
    title: String,
    icon: ImageVector,
    content: @Composable ColumnScope.(MutableInteractionSource) -> Unit
) {
    // The source is remembered so presses keep reaching the same instance across recompositions; a
    // fresh source on each recomposition would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The scale moves between 1 and 1.3 through an animation rather than jumping. The animated
    // state is handed to IconScaleGraphicsLayer, which is applied through graphicsLayer.
    val iconScale = animateFloatAsState(if (isPressed) 1.3f else 1f, label = "iconScale")
    GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, tint = EmeraldNeon, modifier = Modifier.graphicsLayer(IconScaleGraphicsLayer(iconScale)))
                Spacer(Modifier.width(12.dp))
                Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            }
            // The section's content is drawn below the title row, inside the same card.
            content(interactionSource)
        }
    }
}

/** The text and button of a tool section that has no content of its own. */
@Composable
private fun ToolButton(text: String, label: String, interactionSource: MutableInteractionSource, onClick: () -> Unit) {
    // The description is drawn white at 0.7 alpha.
    Text(text, color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodyMedium)
    // This button shares the section's interaction source, so pressing it feeds the icon scale in
    // ToolSection.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = EmeraldNeon),
        interactionSource = interactionSource
    ) { Text(label) }
}
