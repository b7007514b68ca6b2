package com.android.purebilibili.core.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

// The iOS system palette the iOS-like preset uses for icons, switches and accents.
val IOSBlue = Color(0xFF007AFF)
val IOSGreen = Color(0xFF34C759)
val IOSOrange = Color(0xFFFF9500)
val IOSPink = Color(0xFFFF2D55)
val IOSPurple = Color(0xFFAF52DE)
val IOSTeal = Color(0xFF5AC8FA)
val IOSYellow = Color(0xFFFFCC00)
val IOSRed = Color(0xFFFF3B30)
val IOSSystemGray = Color(0xFF8E8E93)
val IOSSystemGray4 = Color(0xFFD1D1D6)
val IOSSystemGray5 = Color(0xFFE5E5EA)
val IOSSystemGray6 = Color(0xFFF2F2F7)

/** The site's brand pink. */
val BiliPink = Color(0xFFFB7299)

/** WCAG contrast ratio of two colours, from 1 (equal luminance) to 21 (black on white). */
fun calculateContrastRatio(foreground: Color, background: Color): Float {
    val a = foreground.luminance() + 0.05f
    val b = background.luminance() + 0.05f
    return if (a > b) a / b else b / a
}
