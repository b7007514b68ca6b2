package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The window's size classes for the pages that lay out by them (the category grid's columns). Where no
 * window measure provides one, a phone in portrait: compact, 360 x 800 dp.
 */
object HeightSpacer {
    @JvmField
    val localWindowSizeClass = staticCompositionLocalOf {
        WindowSizeClassInfo(WindowSizeClass.Compact, WindowWidthSizeClass.Medium, 360f, 800f, WindowSizeClass.Compact)
    }
}
