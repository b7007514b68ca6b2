/*
 * Supplies one fixed style for the duration badge and picks the badge's minimum width from the
 * length of its text.
 */
package com.android.purebilibili.feature.home.components.cards

internal fun resolveVideoCardDurationBadgeVisualStyle(): VideoCardDurationBadgeVisualStyle {
    return VideoCardDurationBadgeVisualStyle(
        backgroundAlpha = 0.54f,
        compactMinWidthDp = 40f,
        extendedMinWidthDp = 52f
    )
}

internal fun resolveVideoCardDurationBadgeMinWidthDp(
    text: String,
    style: VideoCardDurationBadgeVisualStyle = resolveVideoCardDurationBadgeVisualStyle()
): Float {
    // Text of seven or more characters, such as 1:02:03, gets the 52 dp width, while 12:34 has
    // five characters and gets 40 dp with the default style.
    return if (text.length >= 7) style.extendedMinWidthDp else style.compactMinWidthDp
}
