package unnamed

import androidx.compose.ui.graphics.Color

/** The live room's chrome colours, built from the colour scheme by rememberLiveChromePalette. */
data class InputColors(
    val isDark: Boolean,
    val accent: Color,
    val accentDeep: Color,
    val accentSoft: Color,
    val baseBackground: Color,
    val baseSurface: Color,
    val glassBackground: Color,
    val panelBackground: Color,
    val itemBackground: Color,
    val itemBackgroundHover: Color,
    val inputBackground: Color,
    val timerBackground: Color,
    val border: Color,
    val overlay: Color,
    val primaryText: Color,
    val secondaryText: Color,
    val mutedText: Color,
    val onAccent: Color
)
