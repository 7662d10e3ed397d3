/*
 * Shows the result card only while simulationResult holds a value, and a null value renders
 * nothing. Because the MutableState is read inside the composable, Compose recomposes it when the
 * value changes.
 */
package com.elbetix.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

 class GovtPortalsSimulationVisibility(private val simulationResult: MutableState<SimResult?>,private val isHindi:Boolean) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // The card sits in a near-transparent white Card with a faint outline and a 16dp top gap,
        // and the result's own layout is drawn inside it.
        simulationResult.value?.let { result ->
            Card(modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(top = 16.dp), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.04f)), border = androidx.compose.foundation.BorderStroke(1.dp, Color.White.copy(alpha = 0.08f))) {
                GovtPortalsSimulationCard(isHindi,result).invoke(this)
            }
        }
    }
}
