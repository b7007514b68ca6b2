/*
 * Builds an InputColors palette from the current MaterialTheme colour scheme. It switches between
 * a dark and a light set of values according to how bright the surface colour is. The palette is
 * remembered, so recompositions reuse the same instance until the scheme changes. The extension
 * function turns a palette into a top-to-bottom gradient from its base background to its base
 * surface.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * In the light palette the gradient ends at surfaceContainerLow, and in the dark palette it ends
 * at surface.
 */
internal fun InputColors.toGradientBrush(): Brush {
    return Brush.verticalGradient(
        listOf(baseBackground, baseSurface)
    )
}

@Composable
internal fun rememberLiveChromePalette(): InputColors {
    // Luminance runs from 0 (black) to 1 (white). With the 0.45 cutoff, a white surface gives the
    // light palette and a near-black one gives the dark palette.
    val colorScheme = MaterialTheme.colorScheme
    // A dim surface selects the dark palette.
    val isDarkTheme = colorScheme.surface.luminance() < 0.45f

    // isDarkTheme is computed from colorScheme, so as a key it only duplicates the scheme. The
    // palette is rebuilt only when the scheme differs.
    return remember(colorScheme, isDarkTheme) {
        InputColors(
            isDark = isDarkTheme,
            accent = colorScheme.primary,
            accentDeep = colorScheme.primary,
            accentSoft = colorScheme.primary.copy(alpha = if (isDarkTheme) 0.24f else 0.16f),
            baseBackground = colorScheme.background,
            baseSurface = if (isDarkTheme) colorScheme.surface else colorScheme.surfaceContainerLow,
            glassBackground = colorScheme.surface.copy(alpha = if (isDarkTheme) 0.92f else 0.98f),
            panelBackground = if (isDarkTheme) {
                // Dark panels use the raised container colour at 96% opacity. Light panels use the
                // opaque plain surface.
                colorScheme.surfaceContainerHigh.copy(alpha = 0.96f)
            } else {
                colorScheme.surface
            },
            itemBackground = if (isDarkTheme) {
                // Dark items sit one tone below panels. In the light palette, items use
                // surfaceContainerHighest, which is the same colour as their hover state.
                colorScheme.surfaceContainer.copy(alpha = 0.92f)
            } else {
                colorScheme.surfaceContainerHighest
            },
            itemBackgroundHover = if (isDarkTheme) {
                colorScheme.surfaceContainerHigh
            } else {
                colorScheme.surfaceContainerHighest
            },
            inputBackground = if (isDarkTheme) {
                // Dark input fields are the most transparent of the container fills here, at 82%
                // opacity.
                colorScheme.surfaceContainerHigh.copy(alpha = 0.82f)
            } else {
                colorScheme.surface.copy(alpha = 0.96f)
            },
            timerBackground = if (isDarkTheme) {
                colorScheme.surfaceContainerHighest.copy(alpha = 0.88f)
            } else {
                colorScheme.surfaceVariant
            },
            border = colorScheme.outlineVariant.copy(alpha = if (isDarkTheme) 0.42f else 0.55f),
            overlay = Color.Black.copy(alpha = if (isDarkTheme) 0.78f else 0.52f),
            primaryText = colorScheme.onBackground,
            secondaryText = colorScheme.onSurfaceVariant,
            mutedText = colorScheme.outline,
            onAccent = colorScheme.onPrimary
        )
    }
}
