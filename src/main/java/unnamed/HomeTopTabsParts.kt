package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.feature.home.components.rememberBottomBarHaptic
import com.android.purebilibili.feature.settings.settingsUiStateFlow
import dev.chrisbanes.haze.HazeState
import kotlin.math.abs
import kotlin.math.round

// The home top tabs' pieces that `CategoryTabRow`, `LightweightHomeTopTabs` (ModalUtils.kt) and
// `LightweightHomeTopTabsContent` call, written from those calls.

/** The top tabs' look: [IOS] a capsule under the touched tab, [MD3] a line, [MIUIX] the tab's own fill. */
enum class TopTabStyle { IOS, MD3, MIUIX }

class TopTabsVisuals(val tabStyle: TopTabStyle)

/** The tabs follow the UI preset (`ui_preset`) and, for the Android-native preset, its variant (`android_native_variant`). */
fun resolveTopTabsVisuals(preset: UiPreset, variant: AndroidNativeVariant, labelMode: Int): TopTabsVisuals = TopTabsVisuals(
    when {
        preset == UiPreset.IOS -> TopTabStyle.IOS
        variant == AndroidNativeVariant.MIUIX -> TopTabStyle.MIUIX
        else -> TopTabStyle.MD3
    }
)

class TopTabMetrics(val barHeight: Dp, val fontSize: TextUnit, val lineHeight: TextUnit)

/** Label mode 0 (icon over label) makes the bar taller and the label smaller than a label alone. */
fun resolveTopTabMetrics(expanded: Boolean, variant: AndroidNativeVariant, labelMode: Int): TopTabMetrics {
    val iconAndLabel = clampTabIndex(labelMode) == 0
    return TopTabMetrics(
        getTabHeightDp(expanded, variant) + if (iconAndLabel) 12.dp else 4.dp,
        if (iconAndLabel) 11.sp else 15.sp,
        if (iconAndLabel) 13.sp else 20.sp
    )
}

/** Types the header hands the tab row unread: its layout, appearance, actions and glass settings. */
class TopTabsLayoutStyle
class TopTabsAppearance
class TopTabsActions
class LiquidGlassConfig
class TopTabsSurfaceStyle
class TopTabsBackdropLayer
class TabHostCallbacks

val LocalTopTabsEnvironment = staticCompositionLocalOf { TabHostCallbacks() }

class LiquidGlassSupport(val isAvailable: Boolean)

class BarState(val refractionEnabled: Boolean, val glassRefractionEnabled: Boolean)

/** How a tab's label draws: [NORMAL] blends to the selected colour, [GLASS_VISIBLE] stays plain under a glass lens, [GLASS_EXPORT] the copy the lens shows. */
enum class ThemeStyleSecondary { NORMAL, GLASS_VISIBLE, GLASS_EXPORT }

/** The tab touch's haptic tick, given while the settings' haptic feedback is on. */
@Composable
fun rememberTopTabFeedback(): () -> Unit {
    val context = LocalContext.current
    val settings by remember { settingsUiStateFlow(context) }.collectAsState(null)
    val haptic = rememberBottomBarHaptic(settings?.hapticFeedbackEnabled == true)
    return remember(haptic) { { haptic(HapticFeedbackType2.LIGHT) } }
}

enum class TabIndicatorMotion { ANDROID_NATIVE_FLOATING }

/** The spring an indicator moves on. */
class IndicatorMotionConfig(val dampingRatio: Float, val stiffness: Float)

fun tabIndicatorMotionSpec(motion: TabIndicatorMotion): IndicatorMotionConfig = IndicatorMotionConfig(0.72f, 420f)

/**
 * The tabs' selection: the tab aimed at ([targetIndex]) and the indicator held by a finger
 * ([dragging], its [dragPosition] in tabs and speed in px a second).
 */
class TabIndicatorDragState(val tabCount: Int, private val onSelect: (Int) -> Unit, val motion: IndicatorMotionConfig) {
    val targetIndex = mutableIntStateOf(0)
    val dragging = mutableStateOf(false)
    val dragPosition = mutableFloatStateOf(0f)
    val velocityPxState = mutableFloatStateOf(0f)
    val velocityState = mutableFloatStateOf(0f)

    fun select(index: Int) {
        targetIndex.intValue = index
        onSelect(index)
    }

    fun isSettling(): Boolean = abs(dragPosition.floatValue - round(dragPosition.floatValue)) > 0.015f

    fun velocity(): Float = velocityState.floatValue

    fun pressProgress(): Float = if (dragging.value) 1f else 0f
}

@Composable
fun rememberTabSelectionState(selectedIndex: Int, tabCount: Int, onSelect: (Int) -> Unit, motion: IndicatorMotionConfig): TabIndicatorDragState {
    val state = remember(tabCount, onSelect, motion) { TabIndicatorDragState(tabCount, onSelect, motion) }
    SideEffect { state.targetIndex.intValue = selectedIndex }
    return state
}

/** The tab row's surface for a glass header: a translucent fill, a hairline border and a shadow when asked. */
@Composable
fun Modifier.topTabsGlassSurface(
    surfaceStyle: TopTabsSurfaceStyle,
    backdropLayer: TopTabsBackdropLayer,
    shape: Shape,
    glassConfig: TopTabsGlassConfig,
    hasBorder: Boolean,
    hazeState: HazeState,
    liquidGlassConfig: LiquidGlassConfig,
    showBlur: Boolean,
    hasShadow: Boolean,
    shadowAlpha: Float
): Modifier {
    val surface = MaterialTheme.colorScheme.surface
    return (if (hasShadow) shadow((6f * shadowAlpha).dp, shape) else this.then(Modifier)).clip(shape)
        .background(surface.copy(alpha = if (showBlur) 0.6f else 0.9f), shape)
        .then(if (hasBorder) Modifier.border(0.8.dp, Color.White.copy(alpha = 0.3f), shape) else Modifier)
}

/** What a glass indicator shows through its lens, drawn where the tabs lie. */
open class BackdropSource {
    open fun draw(scope: DrawScope) {}
}

/** The backdrop the header hands its tabs' lens (none of its own: the lens shows the tabs' copy). */
class TopTabsGlassConfig : BackdropSource()

/** The tabs' copy recorded into [layer] ([IndicatorBackdropSupport.captureInto]). */
class CapturedBackdrop(val layer: GraphicsLayer) : BackdropSource() {
    override fun draw(scope: DrawScope) = with(scope) { drawLayer(layer) }
}

class MergedBackdrop(private val first: BackdropSource, private val second: BackdropSource) : BackdropSource() {
    override fun draw(scope: DrawScope) {
        first.draw(scope)
        second.draw(scope)
    }
}

object BackdropRemember {
    @Composable
    fun rememberCapturedBackdrop(): CapturedBackdrop {
        val layer = rememberGraphicsLayer()
        return remember(layer) { CapturedBackdrop(layer) }
    }

    @Composable
    fun rememberMergedBackdrop(outer: BackdropSource, captured: CapturedBackdrop): BackdropSource =
        remember(outer, captured) { MergedBackdrop(outer, captured) }
}

object IndicatorBackdropSupport {
    /** Records what [modifier]'s element draws into [backdrop]'s layer, drawing nothing itself. */
    fun captureInto(modifier: Modifier, backdrop: CapturedBackdrop): Modifier =
        modifier.drawWithContent { backdrop.layer.record { this@drawWithContent.drawContent() } }

    /** The capsule springs to a touched tab, and follows a finger on the pager without lag. */
    fun shouldAnimateCapsuleTranslation(isPagerDragged: Boolean, isScrolling: Boolean): Boolean = !(isPagerDragged && isScrolling)
}

class IndicatorMotionFlags(val isMoving: Boolean, val isStretching: Boolean, val isRefracting: Boolean)

class BackdropCapturePlan(val captureEnabled: Boolean, val combineWithExternal: Boolean)

class IndicatorScale(val value: Float)

enum class GlassTuningPreset { BILIPAI_TUNED }

object IndicatorLensMath {
    fun resolveLensProgress(pressProgress: Float, refractionProgress: Float, isDragging: Boolean): Float =
        if (isDragging) 1f else maxOf(pressProgress, refractionProgress).coerceIn(0f, 1f)
}

object TopBarTabs {
    /** The capsule: its tab less the inset on each side, never narrower than the line indicator. */
    fun resolveIndicatorWidth(tabWidth: Dp, inset: Dp, lineWidth: Dp): Float = (tabWidth.value - inset.value * 2f).coerceAtLeast(lineWidth.value)

    fun resolveIosCapsuleWidth(tabWidth: Dp, inset: Dp): Float = (tabWidth.value - inset.value * 2f).coerceAtLeast(0f)

    /** The tabs are captured for the lens while glass is on; an outside backdrop joins them while the indicator refracts. */
    fun resolveBackdropCapturePlan(glassEnabled: Boolean, hasExternal: Boolean, flags: IndicatorMotionFlags): BackdropCapturePlan =
        BackdropCapturePlan(glassEnabled, hasExternal && flags.isRefracting)

    fun indicatorBottomPadding(): Dp = 4.dp

    fun browseAllImageSize(): Dp = 24.dp
}

/** The tabs' scroll in px: whole tabs scrolled past plus the first one's offset. */
class TabScrollOffsetCalculation(private val density: Density, private val listState: LazyListState, private val tabWidth: Dp, private val kind: Int) : () -> Float {
    override fun invoke(): Float = with(density) { tabWidth.toPx() } * listState.firstVisibleItemIndex + listState.firstVisibleItemScrollOffset
}

/** Kind 23: the dragged indicator's position, kept on the tabs; kind 24: whether a drag (not a tab touch under way) drives it. */
class IndicatorDragDerivations<T>(private val state: TabIndicatorDragState, private val arg: Any, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        23 -> state.dragPosition.floatValue.coerceIn(0f, ((arg as List<*>).size - 1).coerceAtLeast(0).toFloat())
        else -> (state.dragging.value && !(arg as State<Boolean>).value)
    } as T
}

class IndicatorVelocitySample(private val lastPosition: FloatArray, private val position: Float, private val lastTime: LongArray) : () -> Unit {
    override fun invoke() {
        lastPosition[0] = position
        lastTime[0] = System.nanoTime()
    }
}

/** A drag past the first or last tab pulls the tabs a third of the way after it, in px. */
class TabIndicatorOffsetCalculation(private val density: Density, private val state: TabIndicatorDragState, private val tabWidth: Dp, private val tabs: List<*>) : () -> Float {
    override fun invoke(): Float {
        if (!state.dragging.value) return 0f
        val position = state.dragPosition.floatValue
        return (position - position.coerceIn(0f, (tabs.size - 1).coerceAtLeast(0).toFloat())) * with(density) { tabWidth.toPx() } / 3f
    }
}

/** An indicator [indicatorWidth] wide centred on the tab at [position], in px from the row's start. */
class IndicatorPositionCalculation(
    private val density: Density, private val position: Float, private val tabWidth: Dp, private val indicatorWidth: Dp,
    private val sidePadding: Dp, private val scroll: State<Float>, private val kind: Int
) : () -> Float {
    override fun invoke(): Float = with(density) {
        sidePadding.toPx() + position * tabWidth.toPx() + (tabWidth.toPx() - indicatorWidth.toPx()) / 2f - scroll.value
    }
}

/** The farthest the iOS capsule may move: the tab area's width less the capsule's (0 when no capsule shows). */
class CapsuleStateDerivations(private val show: Boolean, private val containerWidth: MutableFloatState, private val indicatorWidth: MutableFloatState, private val kind: Int) : () -> Float {
    override fun invoke(): Float {
        if (!show || containerWidth.floatValue.isNaN()) return 0f
        val indicator = indicatorWidth.floatValue.takeUnless { it.isNaN() } ?: 0f
        return (containerWidth.floatValue - indicator).coerceAtLeast(0f)
    }
}

/** The iOS capsule's place in px: its tab's start less the scroll, kept inside the tab area. */
class IosCapsuleTranslationCalculation(
    private val density: Density, private val target: Float, private val tabWidth: Dp, private val isPagerDragged: Boolean,
    private val isPagerScrolling: Boolean, private val bounds: State<Float>, private val scroll: State<Float>, private val dragging: State<Boolean>
) : () -> Float {
    override fun invoke(): Float {
        val x = target * with(density) { tabWidth.toPx() } - scroll.value
        return if (bounds.value > 0f) x.coerceIn(0f, bounds.value) else x
    }
}

class ContainerWidthRecorder(private val width: MutableFloatState, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        width.floatValue = coordinates.size.width.toFloat()
    }
}

/** Moves a layer [shiftPx] px along: kind 7 the tabs by the first tab's edge, kind 28 the row by a drag past its ends. */
class TranslationLayerBlock(private val shiftPx: Float, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationX = shiftPx
    }
}

/** Blocks with nothing to set: kind 2 the export copy's (cleared) semantics, kind 3 the capsules' layer. */
class TopTabsStaticBlocks(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}

class ScrollOffsetLayerBlock(private val sidePaddingPx: Float, private val scroll: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationX = sidePaddingPx - scroll.value
    }
}

class NoOpAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

class IndicatorLineLayerBlock(
    private val transform: com.android.purebilibili.feature.home.components.BottomBarIndicatorLayerTransform,
    private val offset: State<Float>,
    private val kind: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationX = offset.value
        scope.scaleX = transform.scaleX
    }
}

/** The browse-all button: the tab touch's tick, then all partitions. */
class BrowseAllClickAction(private val feedback: () -> Unit, private val onBrowseAll: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        feedback()
        onBrowseAll()
    }
}

/**
 * The visible tab row: one [LightweightTopTabItem] a tab, its selection progress from the
 * indicator's position; a touch ticks, marks a tab switch under way and selects the tab.
 */
fun LightweightTopTabsRowContent(
    tabs: List<String>,
    categoryIds: List<Int>,
    position: Float,
    style: TopTabStyle,
    hasSkin: Boolean,
    showIosCapsule: Boolean,
    selectedIndex: Int,
    safeSelectedIndex: Int,
    selectionState: TabIndicatorDragState,
    density: Density,
    showIcon: Boolean,
    showLabel: Boolean,
    tabWidth: Dp,
    skinIconPaths: Map<String, TopTabSkinIconPaths>,
    md3InnerCapsule: Boolean,
    md3EdgeCapsule: Boolean,
    lensActive: Boolean,
    feedback: () -> Unit,
    onCategorySelected: (Int) -> Unit,
    environment: TabHostCallbacks,
    indicatorWidthPx: MutableFloatState,
    isTabSwitching: MutableState<Boolean>,
): LazyListScope.() -> Unit = {
    itemsIndexed(tabs) { index, title ->
        val key = categoryIds.getOrNull(index)?.toString() ?: title
        LightweightTopTabItem(
            style, title, key, index, (1f - abs(position - index)).coerceIn(0f, 1f), selectedIndex, showIcon, showLabel, tabWidth,
            !showIosCapsule && !md3InnerCapsule && !md3EdgeCapsule, skinIconPaths[key], style == TopTabStyle.MD3 && hasSkin, !lensActive,
            if (lensActive) ThemeStyleSecondary.GLASS_VISIBLE else ThemeStyleSecondary.NORMAL,
            modifier = Modifier.fillMaxHeight().onGloballyPositioned { if (index == safeSelectedIndex) indicatorWidthPx.floatValue = it.size.width.toFloat() }
        ) {
            feedback()
            if (index != selectedIndex) isTabSwitching.value = true
            selectionState.select(index)
        }
    }
}
