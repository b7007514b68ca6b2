package com.android.purebilibili.feature.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.AndroidNativeVariant
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.hazeEffect
import unnamed.BottomBarTuning
import unnamed.DensityLevel
import unnamed.DockStyle
import unnamed.HomeInsets

/** Whether the bar sits on a dark chrome: its background is darker than mid grey. */
fun resolveBottomBarDarkTheme(containerColor: Color): Boolean = containerColor.luminance() < 0.5f

/**
 * The floating dock's shell: over a backdrop source the shell is see-through (less so on a dark theme) and blurs what is
 * behind it; without one it is opaque and blurs nothing. A light theme lifts the dock with a deeper shadow.
 */
fun resolveAndroidNativeBottomBarTuning(hasBackdropSource: Boolean, isDarkTheme: Boolean): BottomBarTuning =
    BottomBarTuning(
        if (isDarkTheme) 2f else 6f,
        if (hasBackdropSource) 24f else 0f,
        if (!hasBackdropSource) 1f else if (isDarkTheme) 0.78f else 0.68f
    )

/**
 * The dock's fill: the surface container, at the shell's alpha ([BottomBarTuning.shellSurfaceAlpha]) when the dock is
 * drawn as glass (a liquid-glass or other native-renderer mode), opaque otherwise. The blur style and theme variant the
 * callers hand are read by no part of the fill.
 */
@Suppress("UNUSED_PARAMETER")
fun resolveAndroidNativeFloatingBottomBarContainerColor(
    surfaceContainer: Color,
    androidNativeBottomBarTuning: BottomBarTuning,
    isLiquidGlassMode: Boolean,
    isAndroidNativeRendererMode: Boolean,
    backdropCapabilities: DockStyle,
    cardBackground: AndroidNativeVariant
): Color = if (isLiquidGlassMode || isAndroidNativeRendererMode) {
    surfaceContainer.copy(alpha = surfaceContainer.alpha * androidNativeBottomBarTuning.shellSurfaceAlpha)
} else surfaceContainer

/**
 * The floating dock's surface ([unnamed.HomeBottomBarSurface]): a shadow under a floating dock when [showShadow], the
 * [shape] clipped, the blur of [hazeState] (as glass, and only with the full motion level) under a fill of
 * [containerColor] (opaque with [shouldDrawOpaqueFill]), and a light glass edge when [showBorder].
 */
@Suppress("UNUSED_PARAMETER")
fun Modifier.kernelSuFloatingDockSurface(
    shape: Shape,
    insets: HomeInsets?,
    containerColor: Color,
    hasSceneBehind: Boolean,
    isLiquidActive: Boolean,
    isFloatingDock: Boolean,
    blurRadiusDp: Dp,
    hazeState: HazeState?,
    density: DensityLevel,
    showBorder: Boolean,
    shouldDrawOpaqueFill: Boolean,
    themeVariant: AndroidNativeVariant,
    showShadow: Boolean,
    cornerRadius: Float
): Modifier {
    val lifted = if (showShadow && isFloatingDock) shadow(6.dp, shape) else this
    val blurred = if (hazeState != null && hasSceneBehind && density == DensityLevel.Normal) {
        lifted.clip(shape).hazeEffect(hazeState, HazeStyle(tint = null, blurRadius = blurRadiusDp))
    } else lifted.clip(shape)
    val filled = blurred.background(if (shouldDrawOpaqueFill) containerColor.copy(alpha = 1f) else containerColor)
    return if (showBorder) filled.border(1.dp, Color.White.copy(alpha = if (isLiquidActive) 0.35f else 0.12f), shape) else filled
}
