package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.UiPreset
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.hazeEffect

/** The header's liquid-glass switches: the glass effect on, and forced on whatever the motion level. */
class LiquidBarSettings(val isLiquidEffectEnabled: Boolean, val isLiquidEffectForceEnabled: Boolean)

/** A top-tab skin: each tab's icon paths by its key, and the skin's [title] (its id for the tab row). */
class FeedDataSource(@JvmField val tabMap: Map<String, TopTabSkinIconPaths>?, @JvmField val title: TitleInfo?)

class TitleInfo(@JvmField val text: String?)

/** The header's tab settings: the label mode (0 icon and label, 1 icon, 2 label) and the glass tab indicator. */
class TopTabsHeaderSettings(@JvmField val labelMode: Int, @JvmField val liquidGlassEnabled: Boolean)

/** The header's tab touch (kind 2), passed on while the header takes touches. */
class RefreshGraphicsLayer(private val kind: Int, private val enabled: Boolean, private val onSelect: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (enabled) onSelect(index)
    }
}

/** A header action (kind 1: browse all partitions), run while the header takes touches. */
class GuardedAction(private val enabled: Boolean, private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (enabled) action()
    }
}

class UiPresetMetrics(val horizontalPadding: Dp)

class UiPresetTokens(val metrics: UiPresetMetrics)

/** The chrome's sizes for a preset: the Android-native header is flat and runs edge to edge, the iOS one starts 20 dp in. */
fun resolveUiPresetTokens(preset: UiPreset, variant: AndroidNativeVariant, labelMode: Int): UiPresetTokens =
    UiPresetTokens(UiPresetMetrics(if (preset == UiPreset.IOS) 20.dp else 0.dp))

/** A padding that Compose takes: not negative, not undefined. */
fun normalizeDp(value: Dp): Dp = if (value.value.isNaN() || value < 0.dp) 0.dp else value

/** The header capsule over a blur: the content behind, blurred through [hazeState] (more for the liquid-glass haze). */
fun Modifier.topTabHazeBackground(
    mode: BlurMode, shape: Shape, hazeState: HazeState, glassConfig: TopTabsGlassConfig, layoutStyle: TopTabsLayoutStyle,
    surfaceStyle: TopTabsSurfaceStyle, liquidGlassConfig: LiquidGlassConfig, liquidForced: Boolean, liquidGlass: Boolean, scoped: Boolean
): Modifier = clip(shape).hazeEffect(hazeState, HazeStyle(tint = null, blurRadius = if (mode == BlurMode.LIQUID_GLASS_HAZE || liquidGlass) 24.dp else 16.dp))

/** The header capsule without a blur: the header's colour, clipped to the capsule. */
fun Modifier.topTabGlassBackground(
    mode: BlurMode, shape: Shape, color: Color, hazeState: HazeState, glassConfig: TopTabsGlassConfig, layoutStyle: TopTabsLayoutStyle,
    appearance: TopTabsAppearance, surfaceStyle: TopTabsSurfaceStyle, liquidGlassConfig: LiquidGlassConfig, liquidEnabled: Boolean, liquidForced: Boolean
): Modifier = clip(shape).background(color, shape)
