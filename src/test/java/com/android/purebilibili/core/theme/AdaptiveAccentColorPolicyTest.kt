package com.android.purebilibili.core.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which accent pair a control is drawn with, by contrast and by the surface under it. */
class AdaptiveAccentColorPolicyTest {
    private val container = Color(0xFF3A2A60)
    private val onContainer = Color(0xFFEADDFF)

    @Test
    fun readableAccentKeepsItsPair() {
        val colors = resolveAdaptiveAccentColors(Color.Black, Color.White, container, onContainer, Color.White)
        assertEquals(AdaptiveAccentColors(Color.Black, Color.White), colors)
        assertEquals(21f, calculateContrastRatio(Color.White, Color.Black), 0.01f)
    }

    @Test
    fun unreadableOrNearWhiteAccentSwitchesToContainer() {
        // Pink text on pink accent misses 4.5:1.
        val lowContrast = resolveAdaptiveAccentColors(BiliPink, Color(0xFFFF8FB0), container, onContainer, Color.White)
        assertEquals(AdaptiveAccentColors(container, onContainer), lowContrast)
        // Black on a near-white accent is readable, but the accent would glare on a dark surface.
        val glare = resolveAdaptiveAccentColors(Color(0xFFF8F8F8), Color.Black, container, onContainer, Color(0xFF121212))
        assertEquals(AdaptiveAccentColors(container, onContainer), glare)
    }

    @Test
    fun schemeVariantsReadPrimaryAndTertiaryRoles() {
        val scheme = darkColorScheme(primary = Color.Black, onPrimary = Color.White, tertiary = Color.White, onTertiary = Color.Black)
        assertEquals(AdaptiveAccentColors(Color.Black, Color.White), resolveAdaptivePrimaryAccentColors(scheme))
        assertEquals(
            AdaptiveAccentColors(scheme.tertiaryContainer, scheme.onTertiaryContainer),
            resolveAdaptiveTertiaryAccentColors(scheme)
        )
    }
}
