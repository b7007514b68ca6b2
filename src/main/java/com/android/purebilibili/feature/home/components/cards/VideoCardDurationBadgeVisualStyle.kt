/*
 * Holds the duration badge's background alpha and its two minimum widths in dp.
 */
package com.android.purebilibili.feature.home.components.cards

internal data class VideoCardDurationBadgeVisualStyle(
    val backgroundAlpha: Float,
    val compactMinWidthDp: Float,
    val extendedMinWidthDp: Float
)
