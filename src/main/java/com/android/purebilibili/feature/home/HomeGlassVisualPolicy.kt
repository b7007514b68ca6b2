package com.android.purebilibili.feature.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import unnamed.HomeRefreshTipAppearance
import unnamed.SurfaceVariant

/** A home pill's fill, outline and text colours. */
data class HomeGlassPillColors(val containerColor: Color, val borderColor: Color, val contentColor: Color)

/**
 * A pill over [baseColor]: with the glass on, a see-through fill (more opaque while [emphasized], as
 * while the feed refreshes, or when [solid]) with a light outline; without it, the base colour itself.
 */
@Composable
fun rememberHomeGlassPillColors(glassEnabled: Boolean, emphasized: Boolean, solid: Boolean, baseColor: Color): HomeGlassPillColors {
    val dark = isSystemInDarkTheme()
    val content = MaterialTheme.colorScheme.onSurface
    return remember(glassEnabled, emphasized, solid, baseColor, dark, content) {
        if (!glassEnabled) {
            HomeGlassPillColors(baseColor, Color.Transparent, content)
        } else {
            val alpha = if (solid) 0.92f else if (emphasized) 0.78f else 0.6f
            HomeGlassPillColors(baseColor.copy(alpha = alpha), (if (dark) Color.White else Color.Black).copy(alpha = 0.12f), content)
        }
    }
}

/** The colours of the home chrome's toast: a pill over the theme's surface. */
@Composable
fun rememberHomeGlassChromeColors(glassEnabled: Boolean, refreshing: Boolean): HomeGlassPillColors =
    rememberHomeGlassPillColors(glassEnabled, refreshing, false, MaterialTheme.colorScheme.surface)

/** The refresh tip is glass with a hairline outline while the glass is on, else a solid raised pill. */
fun resolveHomeRefreshTipAppearance(glassEnabled: Boolean, refreshing: Boolean): HomeRefreshTipAppearance =
    if (glassEnabled) HomeRefreshTipAppearance(SurfaceVariant.GLASS, 0.5f, 0f, if (refreshing) 0f else 2f)
    else HomeRefreshTipAppearance(SurfaceVariant.SOLID, 0f, 2f, if (refreshing) 2f else 4f)
