package com.android.purebilibili.feature.home

import unnamed.RefreshMode

/** The info panel under a home card's cover: whether it has a surface, and that surface's and its border's alpha. */
data class HomeCardInfoSurfaceAppearance(val hasSurface: Boolean, val backgroundAlpha: Float, val borderAlpha: Float)

/**
 * A grid card with [showBorder] gets an info surface (more opaque on light themes), outlined when
 * [outlineMode] is [RefreshMode.OUTLINE]; single-column cards and borderless ones get none.
 */
fun resolveHomeCardInfoSurfaceAppearance(
    showBorder: Boolean,
    outlineMode: RefreshMode,
    isDark: Boolean,
    isGridLayout: Boolean
): HomeCardInfoSurfaceAppearance {
    if (!showBorder || !isGridLayout) return HomeCardInfoSurfaceAppearance(false, 0f, 0f)
    val border = if (outlineMode == RefreshMode.OUTLINE) (if (isDark) 0.16f else 0.10f) else 0f
    return HomeCardInfoSurfaceAppearance(true, if (isDark) 0.72f else 0.9f, border)
}

/** The home wallpaper's decode size in px: the screen's, capped at 1440 px on its longer side (dark themes too). */
fun resolveHomeWallpaperDecodeSizePx(widthDp: Int, heightDp: Int, density: Float, isDarkTheme: Boolean): Pair<Int, Int> {
    val width = (widthDp * density).toInt().coerceAtLeast(1)
    val height = (heightDp * density).toInt().coerceAtLeast(1)
    val scale = minOf(1f, 1440f / maxOf(width, height))
    return (width * scale).toInt().coerceAtLeast(1) to (height * scale).toInt().coerceAtLeast(1)
}
