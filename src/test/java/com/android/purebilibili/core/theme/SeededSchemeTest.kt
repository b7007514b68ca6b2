/*
 * seededScheme builds a light or dark colour scheme from a seed colour, a style and a spec. The
 * tests measure its output in HCT through materialkolor. The primary colour must stay within 15
 * degrees of the seed's hue, at tone 40 in light and tone 80 in dark. Backgrounds must sit above
 * tone 90 in light and below tone 10 in dark. The Monochrome style must leave the primary colour
 * almost without chroma.
 */
package com.android.purebilibili.core.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.materialkolor.hct.Hct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ColorSpec
import unnamed.ColorStyle

/** The custom MD3 seed colour gives the theme its scheme through the colour library. */
class SeededSchemeTest {
    /**
     * The Compose colour goes through ARGB so that it can be measured in HCT.
     */
    private fun hct(c: Color) = Hct.fromInt(c.toArgb())

    @Test
    fun primaryFollowsTheSeedHueWithLightAndDarkTones() {
        // Two seeds of far-apart hues guard against a scheme that only happens to suit one hue.
        for (seed in listOf(Color(0xFF2196F3), Color(0xFFE53935))) {
            val light = seededScheme(seed, false, ColorStyle.TonalSpot, ColorSpec.SPEC_2021)
            val dark = seededScheme(seed, true, ColorStyle.TonalSpot, ColorSpec.SPEC_2021)
            val seedHue = hct(seed).hue
            for (p in listOf(light.primary, dark.primary)) {
                // Hue wraps at 360, so the shorter way round is taken. Hues 355 and 5 differ by
                // 350 as raw numbers but by 10 around the circle.
                val d = Math.abs(hct(p).hue - seedHue)
                assertTrue("hue $seedHue -> ${hct(p).hue}", minOf(d, 360 - d) < 15)
            }
            assertEquals(40.0, hct(light.primary).tone, 1.0)
            assertEquals(80.0, hct(dark.primary).tone, 1.0)
            assertTrue(hct(light.background).tone > 90 && hct(dark.background).tone < 10)
        }
    }

    @Test
    fun monochromeStyleDropsTheSeedChroma() {
        val scheme = seededScheme(Color(0xFF2196F3), false, ColorStyle.Monochrome, ColorSpec.SPEC_2025)
        assertTrue(hct(scheme.primary).chroma < 2)
    }
}
