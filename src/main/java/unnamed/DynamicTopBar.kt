/*
 * Builds a top bar that starts below the status bar inset, with a weighted segmented tab control
 * and a display-mode toggle in one 52 dp row. DynamicTopBarWithTabs picks a translucent background
 * from the current dock style. It applies the haze blur only when a HazeState is given and
 * wallpaper-aware chrome is off. DynamicCompactTabRow forwards its arguments to the segmented
 * control with fixed sizes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import kotlin.math.max

@Composable
fun DynamicCompactTabRow(
    selectedIndex: Int,
    tabs: List<String>,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The control's settings click is routed to onClick.
    androidNativeUnderlinedSegmentedControl(
        items = tabs,
        selectedIndex = selectedIndex,
        onItemSelected = onTabSelected,
        modifier = modifier,
        controlHeight = 44.dp,
        fontSize = 14.sp,
        onSettingsClick = onClick
    )
}

@Composable
fun DynamicTopBarWithTabs(
    currentTabIndex: Int,
    tabTitles: List<String>,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    displayMode: UiDisplayMode?,
    onToggleDisplayMode: (UiDisplayMode?) -> Unit,
    hazeState: HazeState?,
    onMenuClick: () -> Unit
) {
    val density = LocalDensity.current
    // The status bar top inset is converted from pixels to dp and used below as a spacer, so the
    // row sits beneath the status bar.
    val statusBarHeightDp = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
    val container = HazeModifiers.currentDockStyle()
    // Background alpha used while the blur is active, chosen per style
    val alpha = when (container.ordinal) {
        0 -> 0.4f
        1 -> 0.15f
        2 -> 0.6f
        else -> throw NoWhenBranchMatchedException()
    }
    val adaptiveSurfaceEnabled = AdaptiveChrome.LocalWallpaperAware.current
    // This is true only when a blur source exists and wallpaper-aware chrome is off, and this one
    // flag gates both the blur modifier and the style alpha.
    val alpha2 = hazeState != null && !adaptiveSurfaceEnabled
    val surfaceColor = MaterialTheme.colorScheme.surface
    // Without blur the alpha is 0, so the plain surface color becomes fully transparent; for
    // example, a null hazeState gives alpha3 = 0f.
    val alpha3 = if (alpha2) alpha else 0f
    val containerColorWithAlpha =
        if (adaptiveSurfaceEnabled) {
            val adjustedSurface = AdaptiveChrome.adjustAlphaForLuminance(surfaceColor, 0.74f, 0.8f)
            // In the wallpaper-aware case alpha2 is false, so alpha3 is 0 and max keeps the
            // luminance-adjusted alpha unchanged.
            adjustedSurface.copy(alpha = max(adjustedSurface.alpha, alpha3))
        } else surfaceColor.copy(alpha = alpha3)
    val fillMaxWidth = modifier.then(Modifier.fillMaxWidth())
    // The explicit null check smart-casts hazeState for the call, which the Boolean alpha2 alone
    // cannot do.
    val hazeModifier = if (hazeState != null && alpha2) HazeModifiers.hazeEffect(
        Modifier,
        hazeState
    ) else Modifier
    Box(
        modifier = fillMaxWidth.then(hazeModifier).background(color = containerColorWithAlpha),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(statusBarHeightDp))
            Row(
                modifier = Modifier.fillMaxWidth().height(52.dp).padding(
                    horizontal = 14.dp,
                    vertical = 0.dp
                ),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the tabs all the width left over after the 40 dp toggle button.
                DynamicCompactTabRow(
                    selectedIndex = currentTabIndex,
                    tabs = tabTitles,
                    onTabSelected = onTabSelected, modifier = Modifier.weight(1f), onClick = onMenuClick
                )
                IconButton(
                    onClick = remember(displayMode, onToggleDisplayMode) {
                        { onToggleDisplayMode(displayMode) }
                    }, modifier = Modifier.size(40.dp)
                ) {
                    DisplayModeToggleIcon(displayMode)
                }
            }
        }
    }
}
