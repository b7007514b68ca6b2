/*
 * Holds a video card's duration and stat strings plus the duration badge's minimum width; only
 * secondaryStatText may be null.
 */
package com.android.purebilibili.feature.home.components.cards

import androidx.compose.ui.unit.Dp

internal data class VideoCardTexts(
    val durationText: String,
    val primaryStatText: String,
    val secondaryStatText: String?,
    val durationBadgeMinWidth: Dp
)
