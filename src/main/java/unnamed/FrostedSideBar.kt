/*
 * Draws a fixed-width, full-height navigation rail whose look depends on whether a HazeState is
 * given. With one, the rail is blurred by frostedHaze, and the Surface gets a see-through tint set
 * by blur quality and wallpaper awareness, plus a fading gradient edge. Without one, it gets a
 * nearly opaque fill and a faint flat outline. Tabs, selection and click handling are passed
 * through to FrostedSideBarContent.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import dev.chrisbanes.haze.HazeState

@Composable
fun FrostedSideBar(
    selectedTab: SideBarTab?,
    onTabSelected: (SideBarTab) -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier,
    hazeState: HazeState?,
    onAvatarClick: () -> Unit,
    tabs: List<SideBarTab>,
    badgeCounts: Map<SideBarTab, Int>,
    config: SideBarConfig,
    onPublishClick: () -> Unit
) {
    // Both are remembered here and passed down, so the content shares one feedback holder and one
    // scope that lasts as long as this composable.
    val tabFeedback = rememberTabFeedback()
    val coroutineScope = rememberCoroutineScope()

    // Tint strength depends on the current blur quality
    val baseAlpha = when (currentHazeQuality()) {
        // The alphas do not rise with quality: Low gets the most opaque tint and Medium the least.
        HazeQuality.High -> 0.40f
        HazeQuality.Medium -> 0.15f
        HazeQuality.Low -> 0.60f
    }

    val colorScheme = MaterialTheme.colorScheme
    val currentUiPreset = LocalUiPreset.current
    val currentVariant = LocalAndroidNativeVariant.current
    val baseBgColor = colorScheme.background
    val wallpaperAware = LocalWallpaperAware.current

    val containerColor = if (hazeState != null) {
        val tintedColor = baseBgColor.copy(alpha = baseAlpha)
        if (wallpaperAware) {
            // Over a wallpaper, keep at least the luminance-adjusted opacity
            val adaptiveColor = adjustAlphaForLuminance(
                containerColor = baseBgColor,
                normalAlpha = 0.70f,
                highLuminanceAlpha = 0.76f
            )
            // This can only raise opacity. For example, High quality gives 0.40, and if the
            // adjusted color comes back at 0.70, the result is 0.70. A tint already above the
            // adjusted alpha is kept.
            tintedColor.copy(alpha = maxOf(tintedColor.alpha, adaptiveColor.alpha))
        } else {
            tintedColor
        }
    } else {
        // Without blur, the Surface color is 95% opaque and sits on top of the fully opaque
        // background that sideBarModifier draws beneath it.
        baseBgColor.copy(alpha = 0.95f)
    }

    val sideBarWidth = 80.dp
    val sideBarItemSize = 48.dp

    val sideBarModifier = modifier
        .width(sideBarWidth)
        .fillMaxHeight()
        .then(
            if (hazeState != null) {
                Modifier.frostedHaze(hazeState, RectangleShape)
            } else {
                Modifier.background(baseBgColor)
            }
        )

    val borderStroke = if (hazeState != null) {
        // The gradient runs from transparent on the left to a 10% onSurface tint on the right, so
        // the line is only visible toward the right side.
        BorderStroke(
            0.5.dp,
            Brush.horizontalGradient(
                listOf(Color.Transparent, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
            )
        )
    } else {
        BorderStroke(0.5.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f))
    }

    Surface(
        modifier = sideBarModifier,
        shape = RectangleShape,
        color = containerColor,
        border = borderStroke
    ) {
        FrostedSideBarContent(
            tabs = tabs,
            onPublishClick = onPublishClick,
            tabFeedback = tabFeedback,
            selectedTab = selectedTab,
            config = config,
            onTabSelected = onTabSelected,
            coroutineScope = coroutineScope,
            modifier = contentModifier,
            onAvatarClick = onAvatarClick
        )
    }
}
