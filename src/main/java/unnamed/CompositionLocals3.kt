/*
 * Supplies a composition-wide theme configuration that defaults to a fresh ThemeConfig().
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

val LocalThemeConfig = compositionLocalOf { ThemeConfig() }
