/*
 * Chooses the colour a control fills with and the colour drawn on it. It keeps the scheme's accent
 * pair unless that foreground falls below minContrast or the accent is near-white on a dark
 * surface, and then uses the container pair. The primary and tertiary helpers pass the matching
 * ColorScheme roles to the shared resolver.
 */
package com.android.purebilibili.core.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** The accent colour a control is drawn in and the colour of its text or icon on it. */
data class AdaptiveAccentColors(val accent: Color, val onAccent: Color)

fun resolveAdaptiveAccentColors(
    accent: Color,
    onAccent: Color,
    container: Color,
    onContainer: Color,
    surface: Color,
    minContrast: Float = 4.5f
): AdaptiveAccentColors {
    val readableOnAccent = onAccent.takeIf {
        // A ratio exactly equal to minContrast still counts as readable.
        !(calculateContrastRatio(foreground = it, background = accent) < minContrast)
    }

    /**
     * For example, a surface luminance of 0.1 with an accent luminance of 0.95 switches to the
     * container pair even when the contrast check passes.
     */
    val veryLightAccentOnDarkSurface =
        surface.luminance() < 0.35f && accent.luminance() > 0.88f
    val lacksReadableForeground = readableOnAccent == null
    val shouldUseContainer = veryLightAccentOnDarkSurface || lacksReadableForeground

    return if (shouldUseContainer) {
        // The container pair is returned without a contrast check of its own.
        AdaptiveAccentColors(accent = container, onAccent = onContainer)
    } else {
        AdaptiveAccentColors(accent = accent, onAccent = readableOnAccent ?: onAccent)
    }
}

fun resolveAdaptivePrimaryAccentColors(
    scheme: ColorScheme,
    minContrast: Float = 4.5f
): AdaptiveAccentColors = resolveAdaptiveAccentColors(
    accent = scheme.primary,
    onAccent = scheme.onPrimary,
    container = scheme.primaryContainer,
    onContainer = scheme.onPrimaryContainer,
    surface = scheme.surface,
    minContrast = minContrast
)

fun resolveAdaptiveTertiaryAccentColors(
    scheme: ColorScheme,
    minContrast: Float = 4.5f
): AdaptiveAccentColors = resolveAdaptiveAccentColors(
    accent = scheme.tertiary,
    onAccent = scheme.onTertiary,
    container = scheme.tertiaryContainer,
    onContainer = scheme.onTertiaryContainer,
    surface = scheme.surface,
    minContrast = minContrast
)
