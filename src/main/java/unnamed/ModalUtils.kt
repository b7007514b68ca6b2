/*
 * Holds the sizing and state logic for a row of home-screen category tabs, plus the composables
 * that draw it. Small pure functions turn a UI preset, native variant, expanded flag or label mode
 * into icons, dimensions, clamped indicator offsets and visible tab counts. CategoryTabRow
 * resolves a tab style from composition locals and hands off to LightweightHomeTopTabs. That
 * function derives bar and tab metrics, a selection state, and pager-driven positions, then passes
 * them to LightweightHomeTopTabsContent. LightweightTopTabItem draws one tab whose colours,
 * background alpha and marker follow a selectionProgress value.
 */
package unnamed

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.MenuOpen
import androidx.compose.material.icons.automirrored.outlined.TrendingUp
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.LiveTv
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.SmartToy
import androidx.compose.material.icons.outlined.SportsEsports
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.feature.home.components.resolveBottomBarMovingIndicatorSurfaceColor
import com.android.purebilibili.feature.home.components.resolveSharedBottomBarCapsuleShape

import dev.chrisbanes.haze.HazeState

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChartBar
import io.github.alexzhirkevich.cupertino.icons.outlined.Cpu
import io.github.alexzhirkevich.cupertino.icons.outlined.House
import io.github.alexzhirkevich.cupertino.icons.outlined.ListBullet
import io.github.alexzhirkevich.cupertino.icons.outlined.PersonCropCircleBadgePlus
import io.github.alexzhirkevich.cupertino.icons.outlined.PlayCircle
import io.github.alexzhirkevich.cupertino.icons.outlined.Video
import io.github.alexzhirkevich.cupertino.icons.outlined.Lightbulb
import io.github.alexzhirkevich.cupertino.icons.outlined.Tv

import java.io.File
import java.util.ArrayList

fun readBooleanState(state: State<Boolean>): Boolean = state.value

/**
 * UiPreset.MD3 gets the Material menu icon, and every other preset gets the Cupertino list icon.
 */
fun getPresetTabIcon(preset: UiPreset): ImageVector {
    return if (preset == UiPreset.MD3) {
        Icons.AutoMirrored.Outlined.MenuOpen
    } else {
        CupertinoIcons.Default.ListBullet
    }
}

/**
 * A non-positive content width returns a fixed 96 fallback. With five or more tabs, each tab gets
 * an equal share clamped to 52..72; for example, 300 / 5 = 60 stays 60, while 500 / 5 = 100
 * becomes 72. With fewer tabs, the share is at least 88; for example, 200 / 3 ≈ 66.7 becomes 88. A
 * tab count of zero or less is treated as 1.
 */
fun calculateTabWidth(contentWidthPx: Float, tabCount: Int): Float {
    if (contentWidthPx <= 0f) return 96f
    if (tabCount >= 5) return (contentWidthPx / tabCount).coerceIn(52f, 72f)

    val safeTabCount = tabCount.coerceAtLeast(1)
    return (contentWidthPx / safeTabCount).coerceAtLeast(88f)
}

/**
 * Passes a raw offset of 0, which always lies inside the range [0, maxX] that clampIndicatorOffset
 * allows, so the result is 0 for any widths.
 */
fun clampIndicatorOffsetAtStart(containerWidthPx: Float, indicatorWidthPx: Float): Float {
    return clampIndicatorOffset(containerWidthPx = containerWidthPx, indicatorWidthPx = indicatorWidthPx, rawOffsetPx = 0f)
}

/**
 * Keeps the indicator fully inside the container by limiting its left edge to [0, containerWidth -
 * indicatorWidth]. For example, a 300 container, an 80 indicator and a raw offset of 250 give 220.
 */
fun clampIndicatorOffset(
    containerWidthPx: Float,
    indicatorWidthPx: Float,
    rawOffsetPx: Float
): Float {
    if (containerWidthPx <= 0f) return 0f
    // A negative indicator width counts as 0. An indicator wider than the container makes maxX 0,
    // which pins it to the start.
    val safeIndicatorWidth = indicatorWidthPx.coerceAtLeast(0f)
    val maxX = (containerWidthPx - safeIndicatorWidth).coerceAtLeast(0f)
    return rawOffsetPx.coerceIn(0f, maxX)
}

/**
 * Only a positive inset is added; the value itself is not clamped. For example, addInset(10, 4) =
 * 14, and addInset(10, -4) = 10.
 */
fun addInset(value: Float, inset: Float): Float = value + inset.coerceAtLeast(0f)

/**
 * MIUIX tabs are 2 dp taller than the other variants in both states, and expanding adds 6 dp:
 * 50/44 for MIUIX, 48/42 otherwise.
 */
fun getTabHeightDp(expanded: Boolean, variant: AndroidNativeVariant): Dp {
    return if (variant == AndroidNativeVariant.MIUIX) {
        if (expanded) 50.dp else 44.dp
    } else {
        if (expanded) 48.dp else 42.dp
    }
}

/**
 * Horizontal tab padding is 18/14 dp for MIUIX and 16/12 dp for every other variant
 * (expanded/collapsed).
 */
fun getTabPaddingDp(expanded: Boolean, variant: AndroidNativeVariant): Dp {
    return if (variant == AndroidNativeVariant.MIUIX) {
        if (expanded) 18.dp else 14.dp
    } else {
        if (expanded) 16.dp else 12.dp
    }
}

/**
 * Both branches give the same sizes, so the result depends only on expanded: 24 dp when expanded,
 * 22 dp when not.
 */
fun getTabIndicatorDp(expanded: Boolean, variant: AndroidNativeVariant): Dp {
    return if (variant == AndroidNativeVariant.MIUIX) {
        if (expanded) 24.dp else 22.dp
    } else {
        if (expanded) 24.dp else 22.dp
    }
}

fun getTabSpacingDp(): Dp {
    return 8.dp
}

fun getTabBarHeightDp(): Dp {
    return 32.dp
}

// 标签模式：0 = 图标 + 文字，1 = 仅图标，2 = 仅文字；其余值按 2 处理
fun clampTabIndex(index: Int): Int {
    return when (index) {
        0 -> 0
        1 -> 1
        2 -> 2
        else -> 2
    }
}

/**
 * After clampTabIndex, the mode is always in 0..2, so only compactLayout and tabCount decide the
 * result. A non-compact layout with 4 or more tabs shows up to 6; for example, 10 tabs give 6 and
 * 4 give 4. Every other case returns 3, including a list of only 2 tabs.
 */
fun resolveVisibleTabCount(tabCount: Int, labelMode: Int, compactLayout: Boolean): Int {
    val normalizedMode = clampTabIndex(labelMode)
    if (!compactLayout && normalizedMode in 0..2 && tabCount >= 4) {
        return tabCount.coerceAtMost(6)
    }
    return 3
}

/**
 * When glass is off, the first BarState argument is support && refraction and the second is false.
 * When glass is on, the first is always true and the second is support && refraction, because
 * glassEnabled is already known to be true there.
 */
fun resolveTopTabsBarState(
    glassEnabled: Boolean,
    refractionEnabled: Boolean,
    support: LiquidGlassSupport
): BarState {
    val isSupported = support.isAvailable
    if (!glassEnabled) {
        return BarState(isSupported && refractionEnabled, false)
    }
    return BarState(true, (isSupported && glassEnabled) && (isSupported && refractionEnabled))
}

@Composable
fun CategoryTabRow(
    categories: ArrayList<String>,
    categoryIds: ArrayList<Int>,
    selectedIndex: Int,
    onCategorySelected: (Int) -> Unit,
    onBrowseAllCategories: () -> Unit,
    pagerState: PagerState?,
    initialIndex: Int,
    tabsEnabled: Boolean,
    style: TopTabsLayoutStyle,
    themeVariant: TopTabsAppearance,
    hazeState: HazeState,
    glassConfig: TopTabsGlassConfig,
    isExpanded: Boolean,
    edgeToEdge: Boolean,
    preserveActionArea: Boolean,
    actions: TopTabsActions,
    liquidGlassConfig: LiquidGlassConfig,
    enableBackdrop: Boolean,
    useLegacyTabContainer: Boolean,
    skinIconPaths: Map<String, TopTabSkinIconPaths>,
    skinId: String?,
    forceMd3Style: Boolean,
) {
    // The visuals are resolved from the current preset, the native variant and initialIndex, but
    // only their tabStyle is used below.
    val tabAppearance = resolveTopTabsVisuals(
        LocalUiPreset.current,
        LocalAndroidNativeVariant.current,
        initialIndex
    )
    val hasSkinResources = skinIconPaths.isNotEmpty() || !skinId.isNullOrBlank()

    // Forwards the shared arguments with showDebugSelectorToggle fixed to false, so this entry
    // point never shows the debug selector toggle.
    LightweightHomeTopTabs(
        tabStyle = tabAppearance.tabStyle,
        categories = categories,
        categoryIds = categoryIds,
        selectedIndex = selectedIndex,
        onCategorySelected = onCategorySelected,
        onBrowseAllCategories = onBrowseAllCategories,
        pagerState = pagerState,
        initialIndex = initialIndex,
        isExpanded = isExpanded,
        edgeToEdge = edgeToEdge,
        tabsEnabled = tabsEnabled,
        layoutStyle = style,
        themeVariant = themeVariant,
        glassConfig = glassConfig,
        skinIconPaths = skinIconPaths,
        skinId = skinId,
        preserveActionArea = preserveActionArea,
        enableBackdrop = enableBackdrop,
        showDebugSelectorToggle = false,
        forceMd3Style = forceMd3Style
    )
}

/**
 * Works out every size and position the tab strip needs, then lets the content lambda lay them
 * out. Selection changes go through selectionState, which wraps onSelect. Pager scroll reaches the
 * content through the pagerPosition and targetPosition derived states. The list is scrolled to
 * keep the selected tab in view.
 */
@Composable
fun LightweightHomeTopTabs(
    tabStyle: TopTabStyle,
    categories: ArrayList<String>,
    categoryIds: ArrayList<Int>,
    selectedIndex: Int,
    onCategorySelected: (Int) -> Unit,
    onBrowseAllCategories: () -> Unit,
    pagerState: PagerState?,
    initialIndex: Int,
    isExpanded: Boolean,
    edgeToEdge: Boolean,
    tabsEnabled: Boolean,
    layoutStyle: TopTabsLayoutStyle,
    themeVariant: TopTabsAppearance,
    glassConfig: TopTabsGlassConfig,
    skinIconPaths: Map<String, TopTabSkinIconPaths>,
    skinId: String?,
    preserveActionArea: Boolean,
    enableBackdrop: Boolean,
    showDebugSelectorToggle: Boolean,
    forceMd3Style: Boolean,
) {
    val preset = LocalUiPreset.current
    val performTabFeedback = rememberTopTabFeedback()
    val environment = LocalTopTabsEnvironment.current
    // initialIndex is read as the label mode here: 0 shows icon and label, 1 shows the icon only,
    // 2 shows the label only. Any other value falls back to 2.
    val labelMode = clampTabIndex(initialIndex)
    val showIcon = clampTabIndex(labelMode).let { it == 0 || it == 1 }
    val showLabel = clampTabIndex(labelMode).let { it == 0 || it == 2 }
    // forceMd3Style overrides whatever style the caller resolved.
    val resolvedStyle = if (forceMd3Style) TopTabStyle.MD3 else tabStyle
    // Keeps the selection inside the category list; for example, 7 with 5 categories becomes 4. An
    // empty list gives 0, because the upper bound is floored at 0.
    val safeSelectedIndex = selectedIndex.coerceIn(0, (categories.size - 1).coerceAtLeast(0))

    // Remembered without keys, so the motion spec is built once and reused for as long as this
    // composable stays in the composition.
    val motionSpec = remember { tabIndicatorMotionSpec(TabIndicatorMotion.ANDROID_NATIVE_FLOATING) }
    val isTabSwitching: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Floored at 1, so the selection state never receives a zero tab count, even when categories
    // is empty.
    val tabCount = categories.size.coerceAtLeast(1)
    // Drops taps whose index is outside the current categories. The lambda is rebuilt whenever the
    // list or the callback changes, so it never checks against a stale list.
    val onSelect = remember(categories, onCategorySelected) {
        { index: Int ->
            if (index in categories.indices) {
                onCategorySelected(index)
            }
        }
    }
    val selectionState = rememberTabSelectionState(safeSelectedIndex, tabCount, onSelect, motionSpec)
    // Whenever the selection's target index changes, the switching flag is cleared.
    LaunchedEffect(selectionState.targetIndex.intValue) {
        isTabSwitching.value = false
    }

    // The iOS style is 62/58 dp with icon and label, or 56/54 dp in the other modes. MD3 reads the
    // Material 3 metrics for the current expanded flag. Any other style always uses collapsed
    // MIUIX metrics.
    val barHeight = when (resolvedStyle) {
        TopTabStyle.IOS -> if (clampTabIndex(labelMode) == 0) {
            if (isExpanded) 62.dp else 58.dp
        } else {
            if (isExpanded) 56.dp else 54.dp
        }
        TopTabStyle.MD3 -> resolveTopTabMetrics(isExpanded, AndroidNativeVariant.MATERIAL3, labelMode).barHeight
        else -> resolveTopTabMetrics(false, AndroidNativeVariant.MIUIX, labelMode).barHeight
    }
    val hasSkin = !(skinIconPaths.isEmpty() && skinId.isNullOrBlank())
    // A skin with both icon and label forces at least 64 dp; for example, an expanded iOS bar in
    // mode 0 grows from 62 to 64 dp.
    val adjustedBarHeight = if (hasSkin && showIcon && showLabel) maxOf(barHeight, 64.dp) else barHeight
    // Tab height is 46/44 dp for iOS and 48/42 dp for MD3, and a fixed 44 dp collapsed MIUIX value
    // for any other style.
    val tabHeight = when (resolvedStyle) {
        TopTabStyle.IOS -> if (isExpanded) 46.dp else 44.dp
        TopTabStyle.MD3 -> getTabHeightDp(isExpanded, AndroidNativeVariant.MATERIAL3)
        else -> getTabHeightDp(false, AndroidNativeVariant.MIUIX)
    }
    // Horizontal padding is 22/20 dp for iOS, 16/12 dp for MD3, and a fixed 14 dp for other
    // styles.
    val tabHorizontalPadding = when (resolvedStyle) {
        TopTabStyle.IOS -> if (isExpanded) 22.dp else 20.dp
        TopTabStyle.MD3 -> getTabPaddingDp(isExpanded, AndroidNativeVariant.MATERIAL3)
        else -> getTabPaddingDp(false, AndroidNativeVariant.MIUIX)
    }
    // The indicator is 23/22 dp for iOS and 24/22 dp for MD3. Other styles always pass collapsed
    // and get 22 dp.
    val tabIndicatorSize = when (resolvedStyle) {
        TopTabStyle.IOS -> if (isExpanded) 23.dp else 22.dp
        TopTabStyle.MD3 -> getTabIndicatorDp(isExpanded, AndroidNativeVariant.MATERIAL3)
        else -> getTabIndicatorDp(false, AndroidNativeVariant.MIUIX)
    }

    val listState = rememberLazyListState()
    // Both start as NaN rather than 0, so a value that has not been set yet can be told apart from
    // a real offset or width of 0.
    val indicatorOffsetPx = remember { mutableFloatStateOf(Float.NaN) }
    val indicatorWidthPx = remember { mutableFloatStateOf(Float.NaN) }
    // Without a pager there is no drag source, so the strip is treated as never dragged.
    val isPagerDragged = if (pagerState == null) {
        false
    } else {
        pagerState.interactionSource.collectIsDraggedAsState().value
    }
    // Gives a fractional page position that follows the swipe; for example, currentPage 2 with an
    // offset fraction of 0.35 gives 2.35. Without a pager it falls back to selectedIndex, which is
    // one of the remember keys so the fallback stays current.
    val pagerPosition: State<Float> = remember(selectedIndex, pagerState) {
        derivedStateOf {
            pagerState?.let { it.currentPage + it.currentPageOffsetFraction } ?: selectedIndex.toFloat()
        }
    }
    // Holds the page the pager is settling toward, or selectedIndex when there is no pager. Unlike
    // pagerPosition, it never holds fractions.
    val targetPosition: State<Float> = remember(pagerState, selectedIndex) {
        derivedStateOf {
            pagerState?.targetPage?.toFloat() ?: selectedIndex.toFloat()
        }
    }
    // Brings the selected tab into view whenever the selection or the category count changes. An
    // index outside the list, for example while the list is shrinking, is skipped.
    LaunchedEffect(selectedIndex, categories.size) {
        if (selectedIndex in categories.indices) {
            listState.animateScrollToItem(selectedIndex)
        }
    }

    // Horizontal padding is 0 for edge-to-edge, expanded or label-only layouts, and 4 dp
    // otherwise.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(adjustedBarHeight)
            .padding(
                horizontal = if (edgeToEdge || isExpanded) {
                    0.dp
                } else if (clampTabIndex(labelMode) == 2) {
                    0.dp
                } else {
                    4.dp
                }
            )
    ) {
        // Returns a function that is invoked with this BoxWithConstraints scope. The bar height is
        // passed as a raw dp float rather than as a Dp.
        LightweightHomeTopTabsContent(
            resolvedStyle,
            categories,
            labelMode,
            showDebugSelectorToggle,
            preserveActionArea,
            listState,
            pagerState,
            selectionState,
            isPagerDragged,
            motionSpec,
            tabsEnabled,
            adjustedBarHeight.value,
            hasSkin,
            enableBackdrop,
            glassConfig,
            isTabSwitching,
            pagerPosition,
            targetPosition,
            indicatorOffsetPx,
            indicatorWidthPx,
            tabHeight,
            tabHorizontalPadding,
            performTabFeedback,
            onBrowseAllCategories,
            categoryIds,
            selectedIndex,
            safeSelectedIndex,
            showIcon,
            showLabel,
            skinIconPaths,
            onCategorySelected,
            environment,
            skinId,
            preset,
            tabIndicatorSize
        ).invoke(this)
    }
}

fun readFloatState(state: State<Float>): Float = state.value

fun readSecondaryFloatState(state: State<Float>): Float = state.value

/**
 * Draws one tab. The icon is a skin file if one exists, otherwise a built-in icon chosen by
 * matching tabKey to a FeedCategory. Then comes an optional single-line label and an optional
 * underline marker. Text colour, background alpha and marker alpha all scale with
 * selectionProgress, so a swipe fades the tab in and out smoothly.
 */
@Composable
fun LightweightTopTabItem(
    tabStyle: TopTabStyle,
    tab: String,
    tabKey: String,
    index: Int,
    selectionProgress: Float,
    selectedTab: Int,
    showIcon: Boolean,
    showLabel: Boolean,
    tabWidth: Dp,
    showBackground: Boolean,
    markerBundle: TopTabSkinIconPaths?,
    showDefaultMarkers: Boolean,
    showIndication: Boolean,
    themeVariant: ThemeStyleSecondary,
    contentColor: Color = Color.White,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val preset = LocalUiPreset.current
    val colorScheme = MaterialTheme.colorScheme
    val isDarkBackground = isSystemInDarkTheme()
    // A tab counts as selected once it is more than halfway through its transition, even before
    // selectedTab updates; for example, a progress of 0.6 already gives the semibold weight.
    val isSelected = selectionProgress > 0.5f || index == selectedTab
    // A selected tab with no selected path falls back to the unselected path. With no bundle, the
    // skin path is null and the built-in icon is used.
    val iconResId = if (markerBundle != null) {
        if (isSelected) markerBundle.selected ?: markerBundle.unselected else markerBundle.unselected
    } else {
        null
    }
    // 按名称（忽略大小写）或路由名匹配分类
    val normalizedTabKey = tabKey.trim()
    val enumIcon = if (normalizedTabKey.isEmpty()) {
        null
    } else {
        FeedCategory.entries.find {
            it.name.equals(normalizedTabKey, ignoreCase = true) || it.routeName == normalizedTabKey
        }
    }
    // A key that matches no FeedCategory, including a blank key, gets the generic list icon for
    // the preset.
    val tabIcon = when (preset) {
        UiPreset.MD3 -> when (enumIcon) {
            FeedCategory.RECOMMEND -> Icons.Outlined.Home
            FeedCategory.FOLLOW -> Icons.Outlined.Person
            FeedCategory.TREND -> Icons.AutoMirrored.Outlined.TrendingUp
            FeedCategory.LIVE -> Icons.Outlined.LiveTv
            FeedCategory.TV -> Icons.Outlined.Tv
            FeedCategory.ESPORTS -> Icons.Outlined.SportsEsports
            FeedCategory.IDEA -> Icons.Outlined.Lightbulb
            FeedCategory.AI -> Icons.Outlined.SmartToy
            else -> Icons.AutoMirrored.Outlined.MenuOpen
        }
        UiPreset.IOS -> when (enumIcon) {
            FeedCategory.RECOMMEND -> CupertinoIcons.Default.House
            FeedCategory.FOLLOW -> CupertinoIcons.Default.PersonCropCircleBadgePlus
            FeedCategory.TREND -> CupertinoIcons.Default.ChartBar
            FeedCategory.LIVE -> CupertinoIcons.Default.Video
            FeedCategory.TV -> CupertinoIcons.Default.Tv
            FeedCategory.ESPORTS -> CupertinoIcons.Default.PlayCircle
            FeedCategory.IDEA -> CupertinoIcons.Default.Lightbulb
            FeedCategory.AI -> CupertinoIcons.Default.Cpu
            else -> CupertinoIcons.Default.ListBullet
        }
    }
    // The iOS and MD3 styles highlight with the primary colour; any other style uses
    // onSecondaryContainer.
    val selectedContentColor = when (tabStyle) {
        TopTabStyle.IOS -> colorScheme.primary
        TopTabStyle.MD3 -> colorScheme.primary
        else -> colorScheme.onSecondaryContainer
    }
    // 按 ThemeStyleSecondary 的声明顺序选择文字颜色
    val textColor = when (themeVariant.ordinal) {
        // Variant 0 blends from onSurfaceVariant to the selected colour; for example, a progress
        // of 0.5 gives the midpoint. Variant 1 keeps onSurfaceVariant, and variant 2 uses
        // contentColor, which defaults to white.
        0 -> lerp(colorScheme.onSurfaceVariant, selectedContentColor, selectionProgress)
        1 -> colorScheme.onSurfaceVariant
        2 -> contentColor
        else -> throw NoWhenBranchMatchedException()
    }
    // A background appears only when showBackground is set and the variant is not GLASS_EXPORT.
    // iOS with NORMAL uses the bottom bar's indicator surface colour at up to 0.28 alpha; for
    // example, a progress of 0.5 gives 0.14. MD3 and GLASS_VISIBLE stay transparent, and the rest
    // use secondaryContainer at up to 0.7 alpha.
    val indicatorColor = if (showBackground && themeVariant != ThemeStyleSecondary.GLASS_EXPORT) {
        if (tabStyle == TopTabStyle.IOS && themeVariant == ThemeStyleSecondary.NORMAL) {
            val baseColor = resolveBottomBarMovingIndicatorSurfaceColor(isDarkBackground)
            baseColor.copy(alpha = selectionProgress.coerceIn(0f, 1f) * 0.28f)
        } else if (tabStyle == TopTabStyle.MD3) {
            Color.Transparent
        } else if (themeVariant == ThemeStyleSecondary.GLASS_VISIBLE) {
            Color.Transparent
        } else {
            colorScheme.secondaryContainer.copy(alpha = selectionProgress * 0.7f)
        }
    } else {
        Color.Transparent
    }
    // iOS tabs use the bottom bar's capsule shape, MD3 tabs use plain rectangles, and other styles
    // use the dialog shape.
    val shape = if (tabStyle == TopTabStyle.IOS) {
        resolveSharedBottomBarCapsuleShape()
    } else if (tabStyle == TopTabStyle.MD3) {
        RectangleShape
    } else {
        appShape(ShapeRole.Dialog)
    }

    // Vertical padding shrinks to 2 dp only when default markers and a label are both shown; every
    // other combination uses 4 dp.
    val itemModifier = modifier
        .width(tabWidth)
        .fillMaxHeight()
        .padding(
            horizontal = 3.dp,
            vertical = if (showDefaultMarkers) {
                if (showLabel) 2.dp else 4.dp
            } else {
                4.dp
            }
        )
        .clip(shape)
        .background(indicatorColor, shape)

    // The interaction source is remembered so press state survives recomposition. A null
    // indication keeps the tab clickable but draws no press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = if (showIndication) {
        LocalIndication.current
    } else {
        null
    }

    Box(
        modifier = itemModifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showIcon) {
                // 皮肤图标优先，没有时回退到内置图标
                if (iconResId != null && !iconResId.isBlank()) {
                    // The skin path is loaded as a local file. It is drawn at 32 dp next to a
                    // label, or 36 dp on its own.
                    AsyncImage(
                        model = File(iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(if (showLabel) 32.dp else 36.dp),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    // iconMode is 1 when the label is hidden and 0 otherwise, so the built-in icon
                    // is 24 dp alone and 20 dp beside a label.
                    val iconMode = clampTabIndex(if (!showLabel) 1 else 0)
                    Icon(
                        imageVector = tabIcon,
                        contentDescription = null,
                        modifier = Modifier.size(
                            if (iconMode == 0) 20.dp else if (iconMode == 1) 24.dp else 0.dp
                        ),
                        tint = textColor
                    )
                }
            }

            if (showIcon && showLabel) {
                // clampTabIndex(0) is always 0, so this gap is always 3 dp.
                Spacer(modifier = Modifier.height(if (clampTabIndex(0) == 0) 3.dp else 0.dp))
            }

            if (showLabel) {
                // Inside this branch the label is shown, so labelIndex is 0 when an icon is also
                // shown and 2 when it is not.
                val labelIndex = when {
                    showIcon && showLabel -> 0
                    !showIcon -> 2
                    else -> 1
                }
                // With an icon, font size and line height come from the collapsed Material 3
                // metrics. Label-only tabs use 15 sp with a line height of max(20, 15) = 20 sp.
                val fontSizeValue = if (clampTabIndex(labelIndex) != 0) {
                    15f
                } else {
                    resolveTopTabMetrics(false, AndroidNativeVariant.MATERIAL3, labelIndex).fontSize.value
                }
                val lineHeightValue = if (clampTabIndex(labelIndex) == 0) {
                    resolveTopTabMetrics(false, AndroidNativeVariant.MATERIAL3, labelIndex).lineHeight.value
                } else {
                    maxOf(
                        20f,
                        if (clampTabIndex(labelIndex) != 0) {
                            15f
                        } else {
                            resolveTopTabMetrics(false, AndroidNativeVariant.MATERIAL3, labelIndex).fontSize.value
                        }
                    )
                }
                Text(
                    text = tab,
                    color = textColor,
                    fontSize = fontSizeValue.sp,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
                    lineHeight = lineHeightValue.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }

            // A 28×2 dp underline whose opacity equals selectionProgress, drawn only when default
            // markers and a label are both shown.
            if (showDefaultMarkers && showLabel) {
                Spacer(modifier = Modifier.height(2.dp))
                Box(
                    modifier = Modifier
                        .width(28.dp)
                        .height(2.dp)
                        .clip(appShape(ShapeRole.Pill))
                        .alpha(selectionProgress)
                        .background(selectedContentColor)
                )
            }
        }
    }
}

/**
 * 顶部 Tab 的玻璃材质 Modifier 扩展
 */
fun Modifier.applyHazeModifier(
    surfaceStyle: TopTabsSurfaceStyle,
    shape: Shape,
    hazeState: HazeState,
    glassConfig: TopTabsGlassConfig,
    layoutStyle: TopTabsLayoutStyle,
    backdropLayer: TopTabsBackdropLayer,
    liquidGlassConfig: LiquidGlassConfig,
    showBlur: Boolean,
    hasBorder: Boolean = true,
    hasShadow: Boolean = false
): Modifier {
    // A shadow maps to full alpha, and no shadow maps to zero alpha.
    val shadowAlpha = if (hasShadow) 1f else 0f
    // composed runs the factory separately for each element the modifier is applied to, inside
    // that element's composition.
    return composed {
        topTabsGlassSurface(
            surfaceStyle,
            backdropLayer,
            shape,
            glassConfig,
            hasBorder,
            hazeState,
            liquidGlassConfig,
            showBlur,
            hasShadow,
            shadowAlpha
        )
    }
}

fun applyLightTheme(
    setThemeMode: (ThemeMode) -> Unit,
    onThemeSelected: () -> Unit
) {
    // The mode is set to LIGHT before onThemeSelected runs, so the callback always comes after the
    // change request.
    setThemeMode(ThemeMode.LIGHT)
    onThemeSelected()
}
