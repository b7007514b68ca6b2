/*
 * Immutable data class holding one marker's segment id, category, color, and start and end
 * fractions.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.ui.graphics.Color

data class ProgressBarMarkerUiState(
    val segmentId: String,
    val category: String,
    val startFraction: Float,
    val endFraction: Float,
    val color: Color
)
