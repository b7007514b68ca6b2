/*
 * Builds the app's Material 3 theme from the stored appearance settings. PureBiliBiliTheme picks a
 * base colour scheme: the platform's wallpaper scheme when dynamic colour is on and the device
 * runs API 31 or later, otherwise a scheme the colour library seeds from a custom hex colour or a
 * palette entry. It then applies the role overrides and finally AMOLED black, in that order.
 * Typography is the stock Material type scaled by the font-size preset and set in the app font
 * when one loads. The scheme and typography are remembered against the inputs they read. The UI
 * preset, native variant and corner scale are provided as composition locals around MaterialTheme.
 */
package com.android.purebilibili.core.theme

import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import com.materialkolor.dynamiccolor.ColorSpec.SpecVersion
import com.materialkolor.hct.Hct
import com.materialkolor.scheme.DynamicScheme
import com.materialkolor.scheme.SchemeContent
import com.materialkolor.scheme.SchemeExpressive
import com.materialkolor.scheme.SchemeFidelity
import com.materialkolor.scheme.SchemeFruitSalad
import com.materialkolor.scheme.SchemeMonochrome
import com.materialkolor.scheme.SchemeNeutral
import com.materialkolor.scheme.SchemeRainbow
import com.materialkolor.scheme.SchemeTonalSpot
import com.materialkolor.scheme.SchemeVibrant
import unnamed.AppFontSizePreset
import unnamed.AppUiScalePreset
import unnamed.ColorSpec
import unnamed.ColorStyle
import unnamed.Md3ColorSource
import unnamed.ThemeMode
import unnamed.ThemeRole
import unnamed.ThemeRoleOverrides

/** The accent palette the theme colour setting picks from by index; 0 is the brand pink. */
private val themeColors = listOf(
    BiliPink, IOSBlue, IOSGreen, IOSOrange, IOSPurple, IOSTeal, IOSRed, IOSYellow
)

/**
 * Returns the palette in index order, the same list PureBiliBiliTheme indexes after
 * normalizeThemeColorIndex, so position i here is the colour that themeColorIndex i selects.
 */
fun getThemeColors(): List<Color> = themeColors

/** A stored theme colour index brought into the palette's range. */
fun normalizeThemeColorIndex(index: Int): Int = index.coerceIn(0, themeColors.lastIndex)

/** "#RRGGBB" for a custom MD3 seed colour. */
fun formatMd3CustomColorHex(color: Color): String = String.format("#%06X", color.toArgb() and 0xFFFFFF)

/** Wallpaper colours exist from Android 12 (API 31) on. */
fun resolveMd3DynamicColorEnabled(source: Md3ColorSource, sdkInt: Int): Boolean =
    source == Md3ColorSource.FOLLOW_WALLPAPER && sdkInt >= Build.VERSION_CODES.S

/** Pure black AMOLED surfaces replace the wallpaper scheme, so the two never combine. */
fun resolveEffectiveDynamicColorEnabled(materialYouMode: Boolean, amoled: Boolean, uiPreset: UiPreset): Boolean =
    materialYouMode && !amoled && uiPreset == UiPreset.MD3

/** Corner radii of the iOS preset are drawn a little rounder than Material's. */
fun resolveCornerRadiusScale(uiPreset: UiPreset, androidNativeVariant: AndroidNativeVariant): Float = when {
    // The iOS preset is checked first, so an IOS preset paired with the MIUIX variant still gets
    // 1.2.
    uiPreset == UiPreset.IOS -> 1.2f
    // MIUIX adds 10% only when the preset is not IOS; the plain Material 3 variant keeps 1.0.
    androidNativeVariant == AndroidNativeVariant.MIUIX -> 1.1f
    else -> 1f
}

/** How the app's UI-scale and font-size settings change the device's display metrics. */
data class DisplayMetricsSnapshot(val densityDpi: Int, val densityScale: Float, val fontScale: Float)

/**
 * Example: at 480 dpi on a phone with no override and a preset scale of 0.75, the result is 360
 * dpi. An override of 125 gives a scale of 1.25 and 600 dpi, even on a tablet.
 */
fun buildDisplayMetricsSnapshot(
    densityDpi: Int,
    smallestScreenWidthDp: Int,
    uiScalePreset: AppUiScalePreset,
    fontSizePreset: AppFontSizePreset,
    dpiOverridePercent: Int?
): DisplayMetricsSnapshot {
    // An explicit DPI override wins over the preset; tablets (600dp and wider) keep their density.
    val scale = dpiOverridePercent?.let { it / 100f }
        ?: if (smallestScreenWidthDp >= 600) 1f else uiScalePreset.scale
    /**
     * toInt truncates rather than rounds. The font scale comes from the font preset alone,
     * whatever the override or screen width.
     */
    return DisplayMetricsSnapshot((densityDpi * scale).toInt(), scale, fontSizePreset.scale)
}

/**
 * Any string parseColor rejects, such as an empty or malformed one, gives null instead of an
 * exception, and each caller falls back to the colour it already has.
 */
private fun parseHexColor(hex: String): Color? =
    runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrNull()

/** The MD3 scheme the colour library derives from [seed] in the given palette style and spec version. */
fun seededScheme(seed: Color, dark: Boolean, style: ColorStyle, spec: ColorSpec): ColorScheme {
    // The colour library's schemes take their source colour in HCT form.
    val hct = Hct.fromInt(seed.toArgb())
    // The library's SpecVersion is looked up by the constant name of the app's ColorSpec, so the
    // two enums must share names. An unmatched name makes valueOf throw IllegalArgumentException.
    val version = SpecVersion.valueOf(spec.name)
    // Each ColorStyle maps to the library scheme class of the same name, all at contrast level
    // 0.0, the standard contrast.
    val s: DynamicScheme = when (style) {
        ColorStyle.TonalSpot -> SchemeTonalSpot(hct, dark, 0.0, version)
        ColorStyle.Neutral -> SchemeNeutral(hct, dark, 0.0, version)
        ColorStyle.Vibrant -> SchemeVibrant(hct, dark, 0.0, version)
        ColorStyle.Expressive -> SchemeExpressive(hct, dark, 0.0, version)
        ColorStyle.Rainbow -> SchemeRainbow(hct, dark, 0.0, version)
        ColorStyle.FruitSalad -> SchemeFruitSalad(hct, dark, 0.0, version)
        ColorStyle.Monochrome -> SchemeMonochrome(hct, dark, 0.0, version)
        ColorStyle.Fidelity -> SchemeFidelity(hct, dark, 0.0, version)
        ColorStyle.Content -> SchemeContent(hct, dark, 0.0, version)
    }
    // Starting from the stock light or dark scheme means any role the copy below does not set
    // keeps Material's default for that mode.
    val base = if (dark) darkColorScheme() else lightColorScheme()
    // Each DynamicScheme role is an ARGB Int, wrapped in Color one to one.
    return base.copy(
        primary = Color(s.primary), onPrimary = Color(s.onPrimary),
        primaryContainer = Color(s.primaryContainer), onPrimaryContainer = Color(s.onPrimaryContainer),
        inversePrimary = Color(s.inversePrimary),
        secondary = Color(s.secondary), onSecondary = Color(s.onSecondary),
        secondaryContainer = Color(s.secondaryContainer), onSecondaryContainer = Color(s.onSecondaryContainer),
        tertiary = Color(s.tertiary), onTertiary = Color(s.onTertiary),
        tertiaryContainer = Color(s.tertiaryContainer), onTertiaryContainer = Color(s.onTertiaryContainer),
        background = Color(s.background), onBackground = Color(s.onBackground),
        surface = Color(s.surface), onSurface = Color(s.onSurface),
        surfaceVariant = Color(s.surfaceVariant), onSurfaceVariant = Color(s.onSurfaceVariant),
        surfaceTint = Color(s.surfaceTint), inverseSurface = Color(s.inverseSurface),
        inverseOnSurface = Color(s.inverseOnSurface),
        error = Color(s.error), onError = Color(s.onError),
        errorContainer = Color(s.errorContainer), onErrorContainer = Color(s.onErrorContainer),
        outline = Color(s.outline), outlineVariant = Color(s.outlineVariant), scrim = Color(s.scrim),
        surfaceBright = Color(s.surfaceBright), surfaceDim = Color(s.surfaceDim),
        surfaceContainer = Color(s.surfaceContainer), surfaceContainerHigh = Color(s.surfaceContainerHigh),
        surfaceContainerHighest = Color(s.surfaceContainerHighest), surfaceContainerLow = Color(s.surfaceContainerLow),
        surfaceContainerLowest = Color(s.surfaceContainerLowest)
    )
}

/** Replaces the scheme's accents and background with the colours of a role override. */
private fun ColorScheme.withRole(role: ThemeRole): ColorScheme = copy(
    primary = parseHexColor(role.primary) ?: primary,
    secondary = parseHexColor(role.secondary) ?: secondary,
    tertiary = parseHexColor(role.tertiary) ?: tertiary,
    background = parseHexColor(role.neutral) ?: background,
    surface = parseHexColor(role.neutral) ?: surface
)

/**
 * Returns the receiver itself when there is nothing to change, so the default Typography is used
 * as is.
 */
private fun Typography.scaled(factor: Float, fontFamily: FontFamily?): Typography {
    if (factor == 1f && fontFamily == null) return this
    // Size and line height are multiplied by the same factor, so a factor of 1.15 turns 16sp/24sp
    // body text into 18.4sp/27.6sp. The font family is replaced only when one was given.
    fun TextStyle.s() = copy(fontSize = fontSize * factor, lineHeight = lineHeight * factor, fontFamily = fontFamily ?: this.fontFamily)
    // The positional arguments follow Typography's constructor order for all fifteen styles, from
    // display to label. Reordering them would put styles in the wrong slots.
    return Typography(
        displayLarge.s(), displayMedium.s(), displaySmall.s(), headlineLarge.s(), headlineMedium.s(),
        headlineSmall.s(), titleLarge.s(), titleMedium.s(), titleSmall.s(), bodyLarge.s(), bodyMedium.s(),
        bodySmall.s(), labelLarge.s(), labelMedium.s(), labelSmall.s()
    )
}

/**
 * The app theme: picks the colour scheme (wallpaper colours, custom MD3 seed or the palette
 * colour at [themeColorIndex]; pure black surfaces for AMOLED), scales the type by the font-size
 * preset, sets it in the imported app font (if one is stored) and provides the UI preset and native variant to everything below.
 */
@Composable
fun PureBiliBiliTheme(
    uiPreset: UiPreset,
    androidNativeVariant: AndroidNativeVariant,
    themeMode: ThemeMode,
    darkTheme: Boolean,
    dynamicColor: Boolean,
    amoled: Boolean,
    themeColorIndex: Int,
    md3ColorSource: Md3ColorSource,
    md3CustomColorHex: String,
    themeRoleOverrides: ThemeRoleOverrides,
    colorStyle: ColorStyle,
    colorSpec: ColorSpec,
    appFontSizePreset: AppFontSizePreset,
    appFontFileName: String,
    content: @Composable () -> Unit
) {
    // The context is read for the wallpaper schemes and the font loader.
    val context = LocalContext.current
    // A seed exists only for the CUSTOM source. An unparsable hex gives null, and the palette
    // colour is used below instead.
    val seed = if (md3ColorSource == Md3ColorSource.CUSTOM) parseHexColor(md3CustomColorHex) else null
    // The scheme is recomputed only when one of these keys changes. md3ColorSource affects the key
    // only through seed.
    val scheme = remember(darkTheme, dynamicColor, amoled, themeColorIndex, seed, themeRoleOverrides, colorStyle, colorSpec) {
        // A themeColorIndex of 99, for example, is coerced to 7, the last palette entry.
        val base = when {
            // Wallpaper colours win whenever dynamicColor is set on API 31 or later. Below that,
            // or when it is off, the seed drives the colour library with the chosen style and
            // spec.
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            else -> seededScheme(seed ?: themeColors[normalizeThemeColorIndex(themeColorIndex)], darkTheme, colorStyle, colorSpec)
        }
        // Only the override set matching the current light or dark mode is used.
        val role = if (darkTheme) themeRoleOverrides.dark else themeRoleOverrides.light
        // Role overrides go on before AMOLED, so the black background and surface still win over a
        // role's neutral colour.
        val withRoles = if (themeRoleOverrides.enabled) base.withRole(role) else base
        // Only background and surface turn black; the container surfaces keep the scheme's tones.
        if (amoled) withRoles.copy(background = Color.Black, surface = Color.Black) else withRoles
    }
    // The font is loaded once per file name. When no family results, scaled keeps each style's
    // default family.
    val fontFamily = remember(appFontFileName) { appFontFamily(context, appFontFileName) }
    // Typography is rebuilt from the stock Typography each time, so scale factors never compound.
    val typography = remember(appFontSizePreset, fontFamily) { Typography().scaled(appFontSizePreset.scale, fontFamily) }
    // The corner scale is derived from the same preset and variant provided here, so the three
    // locals stay consistent.
    CompositionLocalProvider(
        LocalUiPreset provides uiPreset,
        LocalAndroidNativeVariant provides androidNativeVariant,
        LocalCornerRadiusScale provides resolveCornerRadiusScale(uiPreset, androidNativeVariant)
    ) {
        // Everything inside content that reads MaterialTheme gets the remembered scheme and
        // typography.
        MaterialTheme(colorScheme = scheme, typography = typography, content = content)
    }
}
