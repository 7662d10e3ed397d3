package com.elbetix.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

// Scales the tool icon uniformly by the animated icon scale.
internal class IconScaleGraphicsLayer(
    private val iconScale: State<Float>
) : (GraphicsLayerScope) -> Unit {

    /**
     * One value drives both axes, so aspect ratio holds: 1.5 enlarges by half.
     */
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.scaleX = iconScale.value
        graphicsLayerScope.scaleY = iconScale.value
    }
}
