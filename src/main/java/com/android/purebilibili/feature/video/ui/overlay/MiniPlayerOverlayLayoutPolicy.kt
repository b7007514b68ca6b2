/*
 * Holds, as one immutable value, the integer sizes for a floating mini player: the card and its
 * header buttons, the control gradient and centre play icon, seek and drag hints, the progress
 * bar, and a separate stashed form.
 */
package com.android.purebilibili.feature.video.ui.overlay

/**
 * Every field is a plain Int whose unit is given only by its Dp or Sp suffix, so callers must
 * convert each one; as a data class it compares by value, and copy can change a single size.
 */
internal data class MiniPlayerOverlayLayoutPolicy(
    val miniPlayerWidthDp: Int,
    val miniPlayerHeightDp: Int,
    val outerPaddingDp: Int,
    val headerHeightDp: Int,
    val cardCornerRadiusDp: Int,
    val cardShadowDp: Int,
    val cardElevationDp: Int,
    val dragTopInsetDp: Int,
    val dragBottomInsetDp: Int,
    val titleFontSp: Int,
    val titleStartPaddingDp: Int,
    val titleEndPaddingDp: Int,
    val headerButtonSizeDp: Int,
    val headerButtonIconSizeDp: Int,
    val headerButtonIconPaddingDp: Int,
    val headerButtonRowEndPaddingDp: Int,
    val headerButtonSpacingDp: Int,
    val controlsGradientHeightDp: Int,
    val centerPlayIconPaddingDp: Int,
    val centerPlayIconSizeDp: Int,
    val seekHintBottomPaddingDp: Int,
    val seekHintCornerRadiusDp: Int,
    val seekHintFontSp: Int,
    val seekHintHorizontalPaddingDp: Int,
    val seekHintVerticalPaddingDp: Int,
    val dragHintBottomPaddingDp: Int,
    val dragHintFontSp: Int,
    val progressBarHeightDp: Int,
    val stashedWidthDp: Int,
    val stashedHeightDp: Int,
    val stashedSideCornerExtraDp: Int,
    val stashedIconSizeDp: Int,
    val stashedShadowDp: Int
)
