package com.android.purebilibili.feature.home.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import unnamed.BlurMode
import unnamed.BottomBarContent
import unnamed.BottomBarLayerAction
import unnamed.BottomBarLayoutPolicy
import unnamed.BottomBarSearchLayout
import unnamed.BottomBarShapeFactory
import unnamed.DensityLevel
import unnamed.HomeBottomBarSurface
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import unnamed.BottomBarTuning
import unnamed.GlassBackdrop
import unnamed.HomeBarState
import unnamed.HomeScrollController
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import unnamed.AppNavigationSettings
import unnamed.BottomBarSearchLayoutMode
import unnamed.BottomBarVisibilityIntent
import unnamed.BottomBarVisibilityMode
import unnamed.BottomNavItem
import unnamed.DampedDragAnimationState
import unnamed.HapticFeedbackType2
import unnamed.PressFeedbackHelper
import unnamed.SearchAutoExpandMode
import unnamed.SearchExpansion
import unnamed.HomeBottomBarScrollState
import unnamed.HomeBottomBarScrollUpdate
import unnamed.SettingsKeys
import unnamed.SettingsUiState

/** The default tabs of the bar, in order. */
val DEFAULT_BOTTOM_BAR_TABS: List<BottomNavItem> =
    listOf(BottomNavItem.HOME, BottomNavItem.DYNAMIC, BottomNavItem.HISTORY, BottomNavItem.LISTEN_VIDEO, BottomNavItem.PROFILE)

/**
 * The tabs the bar shows: the shown ids in the stored order, then shown ids missing from the order;
 * unknown ids and repeats are dropped. The bar holds 2 to 5 tabs: fewer than 2 gives the defaults,
 * more than 5 keeps the first 5.
 */
fun resolveOrderedVisibleTabs(order: String?, visible: String?): List<BottomNavItem> {
    fun ids(text: String?) = text?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
    val defaults = DEFAULT_BOTTOM_BAR_TABS.map { it.name }
    val shown = ids(visible) ?: defaults
    val ordered = (ids(order) ?: defaults).filter { it in shown } + shown
    val tabs = ordered.mapNotNull { id -> BottomNavItem.entries.firstOrNull { it.name == id } }.distinct()
    return if (tabs.size < 2) DEFAULT_BOTTOM_BAR_TABS else tabs.take(5)
}

/** The navigation settings of the stored [Preferences]: visibility mode and the bar's tabs. */
fun Preferences.toAppNavigationSettings(): AppNavigationSettings {
    val mode = BottomBarVisibilityMode.entries.firstOrNull { it.value == this[SettingsKeys.BOTTOM_BAR_VISIBILITY_MODE] }
        ?: BottomBarVisibilityMode.ALWAYS_VISIBLE
    val tabs = resolveOrderedVisibleTabs(this[SettingsKeys.BOTTOM_BAR_ORDER], this[SettingsKeys.BOTTOM_BAR_VISIBLE_TABS])
    return AppNavigationSettings(mode, tabs.map { it.name }, emptyMap<Any, Any>(), false, true, "scale", "auto")
}

/**
 * One scroll step of the feed, from [previous] to [current]: at the top, or in [BottomBarVisibilityMode.ALWAYS_VISIBLE],
 * the bar shows; scrolling on hides it and scrolling back shows it; no move asks nothing (null intent).
 */
fun resolveHomeBottomBarScrollUpdate(
    previous: HomeBottomBarScrollState,
    current: HomeBottomBarScrollState,
    mode: BottomBarVisibilityMode
): HomeBottomBarScrollUpdate {
    val atTop = current.firstVisibleItem == 0 && current.scrollOffset == 0
    val step = compareValuesBy(current, previous, { it.firstVisibleItem }, { it.scrollOffset })
    val intent = when {
        mode == BottomBarVisibilityMode.ALWAYS_VISIBLE || atTop -> BottomBarVisibilityIntent.SHOW
        step > 0 -> BottomBarVisibilityIntent.HIDE
        step < 0 -> BottomBarVisibilityIntent.SHOW
        else -> null
    }
    return HomeBottomBarScrollUpdate(current, intent)
}

/** The label the bar shows for [item]. */
@Composable
fun resolveBottomNavItemLabel(item: BottomNavItem): String = item.label

/**
 * Whether the bar's search capsule shows as the open field: the user's last fold ([SearchExpansion.COLLAPSED])
 * keeps it a button, else the settings' mode decides (always, never, or while the home feed is at its top).
 */
fun resolveBottomBarSearchExpanded(mode: SearchAutoExpandMode, override: SearchExpansion, atHomeTop: Boolean): Boolean =
    override != SearchExpansion.COLLAPSED && when (mode) {
        SearchAutoExpandMode.ALWAYS -> true
        SearchAutoExpandMode.NEVER -> false
        SearchAutoExpandMode.EXPAND_AT_HOME_TOP -> atHomeTop
    }

/**
 * A tab touched ([BottomItemClickAction]): a light tick, the lens slides to it, and the tab opens; with the
 * search capsule open, another tab folds it back to its button and the current one lets the settings decide again.
 */
fun handleBottomBarItemClick(
    currentItem: BottomNavItem,
    searchEnabled: Boolean,
    effectiveSearchExpanded: Boolean,
    haptic: (HapticFeedbackType2) -> Unit,
    dampedDragState: DampedDragAnimationState,
    searchExpansionOverride: MutableState<SearchExpansion>,
    highlightAnchorIndex: MutableIntState,
    onItemClick: (Int) -> Unit,
    index: Int,
    item: BottomNavItem
) {
    haptic(HapticFeedbackType2.LIGHT)
    if (searchEnabled && effectiveSearchExpanded) {
        searchExpansionOverride.value = if (item == currentItem) SearchExpansion.AUTO else SearchExpansion.COLLAPSED
    }
    highlightAnchorIndex.intValue = index
    dampedDragState.animateToIndex(index)
    onItemClick(index)
}

/** The bar's haptic tick, given only while the settings' haptic feedback is on. */
@Composable
fun rememberBottomBarHaptic(enabled: Boolean): (HapticFeedbackType2) -> Unit {
    val perform = PressFeedbackHelper.rememberHapticFeedback()
    return remember(enabled, perform) { { type -> if (enabled) perform(type.type) } }
}

/**
 * The home bottom bar in the style the settings give: docked across the bottom (classic, its tabs
 * [MiuixDockedBottomBarItem]s), or a floating capsule ([resolveSharedBottomBarCapsuleShape]) on the tree's dock surface
 * ([HomeBottomBarSurface]: see-through glass with the bar's liquid glass on, else opaque) whose selected tab is
 * marked by a sliding liquid lens ([DampedDragAnimationState]) when the bar's liquid glass is on; a tab touched goes
 * through [BottomItemClickAction]. The label mode shows icon and label (0), the icon (1) or the label (2). With the
 * search entry on, [KernelSuBottomBarSearchCapsule] sits beside the capsule ([BottomBarSearchLayoutMode.FULL_DOCK]
 * with all tabs, [BottomBarSearchLayoutMode.SEPARATE_BUTTON] with only home), open as a field or folded to a button
 * ([resolveBottomBarSearchExpanded]; [atHomeTop] tells whether the home feed shows its top), the row split between
 * them by [resolveKernelSuBottomBarSearchLayout].
 */
@Composable
fun BottomBar(
    items: List<BottomNavItem>,
    currentItem: BottomNavItem,
    settings: SettingsUiState,
    visible: Boolean,
    onItemClick: (BottomNavItem) -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
    atHomeTop: Boolean = true
) {
    val floating = settings.isBottomBarFloating
    val searchShown = settings.bottomBarSearchEnabled && floating
    val tabs = if (searchShown && settings.bottomBarSearchLayoutMode == BottomBarSearchLayoutMode.SEPARATE_BUTTON) {
        listOf(BottomNavItem.HOME)
    } else items
    val selectedIndex = tabs.indexOf(currentItem).coerceAtLeast(0)
    val haptic = rememberBottomBarHaptic(settings.hapticFeedbackEnabled)
    val scope = rememberCoroutineScope()
    val dampedDragState = remember { DampedDragAnimationState(selectedIndex, scope) }
    val searchExpansionOverride = remember { mutableStateOf(SearchExpansion.AUTO) }
    val highlightAnchorIndex = remember { mutableIntStateOf(selectedIndex) }
    LaunchedEffect(selectedIndex) { dampedDragState.animateToIndex(selectedIndex) }
    LaunchedEffect(atHomeTop) { if (atHomeTop) searchExpansionOverride.value = SearchExpansion.AUTO }
    val searchExpanded = resolveBottomBarSearchExpanded(settings.bottomBarSearchAutoExpandMode, searchExpansionOverride.value, atHomeTop)
    val onTabClick = BottomItemClickAction(
        currentItem, searchShown, searchExpanded, haptic, dampedDragState, searchExpansionOverride, highlightAnchorIndex
    ) { index -> onItemClick(tabs[index]) }
    val colors = MaterialTheme.colorScheme
    val labelMode = settings.bottomBarLabelMode.takeIf { it in 0..2 } ?: 2
    AnimatedVisibility(visible, modifier, enter = slideInVertically { it }, exit = slideOutVertically { it }) {
        if (!floating) {
            Row(Modifier.fillMaxWidth().background(colors.surface).navigationBarsPadding().height(64.dp)) {
                tabs.forEachIndexed { index, item ->
                    MiuixDockedBottomBarItem(item, item == currentItem, labelMode, { onTabClick(index, item) }, Modifier.weight(1f))
                }
            }
            return@AnimatedVisibility
        }
        val capsule = resolveSharedBottomBarCapsuleShape()
        val glass = if (settings.bottomBarLiquidGlassEnabled) colors.surface.copy(alpha = 0.72f) else colors.surfaceContainerHigh
        // The tree's dock surface: see-through glass with the bar's liquid glass on, else the plain opaque dock.
        val blurMode = if (settings.bottomBarLiquidGlassEnabled) BlurMode.LIQUID_GLASS_BACKDROP else BlurMode.PLAIN
        val dock = Modifier.composed {
            HomeBottomBarSurface(blurMode, settings.androidNativeVariant, capsule, null, true, null, DensityLevel.Normal, true, true, 30f)
                .invoke(this, currentComposer, 0)
        }
        val policy = FLOATING_BOTTOM_BAR_LAYOUT
        BoxWithConstraints(
            Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = policy.horizontalPadding.dp, vertical = policy.rowPadding.dp),
            contentAlignment = Alignment.Center
        ) {
            val layout = resolveKernelSuBottomBarSearchLayout(minOf(maxWidth, policy.maxBarWidth.dp), searchShown, searchExpanded)
            val dockWidth by animateDpAsState(layout.dockWidth.dp, label = "bottomBarDockWidth")
            val searchWidth by animateDpAsState(layout.searchWidth.dp, label = "bottomBarSearchWidth")
            Row(horizontalArrangement = Arrangement.spacedBy(layout.gap.dp), verticalAlignment = Alignment.CenterVertically) {
                // The tree's floating bar: its content holder hands what the capsule draws to floatingBottomBarContent.
                Box(Modifier.width(dockWidth).height(60.dp)) {
                    BottomBarContent(
                        true, PaddingValues(0.dp), settings.bottomBarSearchLayoutMode, labelMode != 1, dampedDragState.motion.pressSpring, 30f, null, capsule,
                        settings.bottomBarLiquidGlassEnabled, glass.toLongValue(), tabs.indexOf(currentItem), tabs, 0f, dock, null, null,
                        60f, colors.primary.copy(alpha = 0.16f).toLongValue(), dampedDragState.isPressed, dampedDragState.position,
                        dampedDragState, 0f, null, settings.hapticFeedbackEnabled, false, true, false, null,
                        if (labelMode == 2) 0f else 24f, 11f, onTabClick, false, null, null, null, tabs.size, false, visible,
                        colors.primary.toLongValue(), null, null, null, null, 0f, false, colors.onSurface.copy(alpha = 0.6f).toLongValue(),
                        null, 0f, colors.outlineVariant.copy(alpha = 0.5f).toLongValue(), false, null, null, null, null, 0f, 0f
                    ).invoke(this, currentComposer, 0)
                }
                if (searchShown) {
                    KernelSuBottomBarSearchCapsule(searchExpanded, glass, haptic, onSearchClick, Modifier.width(searchWidth).height(60.dp))
                }
            }
        }
    }
}

/** The floating bar's row: 16 dp from the screen's sides, 12 dp above and below, and no wider than 560 dp on a wide screen. */
val FLOATING_BOTTOM_BAR_LAYOUT = BottomBarLayoutPolicy(16f, 12f, 560f)

/**
 * How the floating row of [availableWidth] splits between the dock and the search capsule beside it: with the search
 * entry shown, the capsule is the open field (132 dp) or the folded round button (60 dp), 10 dp from the dock, which
 * takes the rest; without it the dock takes the whole row.
 */
fun resolveKernelSuBottomBarSearchLayout(availableWidth: Dp, searchShown: Boolean, searchExpanded: Boolean): BottomBarSearchLayout {
    if (!searchShown) return BottomBarSearchLayout(availableWidth.value, 0f, 0f)
    val search = if (searchExpanded) 132.dp else 60.dp
    val gap = 10.dp
    return BottomBarSearchLayout((availableWidth - search - gap).coerceAtLeast(0.dp).value, search.value, gap.value)
}

/** The shapes the bar's layers draw with ([BottomBarShapeFactory]): the dock's container, background, border, lens and highlight all take the bar's [shape]. */
fun containerShape(shape: Shape): Shape = shape
fun backgroundShape(shape: Shape): Shape = shape
fun borderShape(shape: Shape): Shape = shape
fun indicatorShape(shape: Shape): Shape = shape
fun highlightShape(shape: Shape): Shape = shape

/**
 * The layer of a bar piece that grows with [fraction] ([BottomBarLayerAction]): scaled from [startValue] at 0 to
 * [endValue] at 1, and shown only while [visible].
 */
fun bottomBarLayer(fraction: Float, visible: Boolean, startValue: Float, endValue: Float, scope: GraphicsLayerScope): Any {
    val scale = startValue + (endValue - startValue) * fraction
    scope.scaleX = scale
    scope.scaleY = scale
    scope.alpha = if (visible) 1f else 0f
    return Unit
}

private fun Color.toLongValue(): Long = value.toLong()

/**
 * The floating bar's capsule, the body of the tree's holder [BottomBarContent] (written from its names): the
 * [items] in a capsule of [barShape] filled with [containerColor] and edged with [borderColor]; with [glassEnabled],
 * the liquid lens, a capsule of [indicatorColor] under the selected tab, slides with [dragState] and swells (by
 * [barTransition]) while a finger rests on the bar. A tab shows its icon unless [iconSize] is 0 and its label when
 * [showLabels], in [selectedColor] or [unselectedColor]; a touch goes to [callbacks]. The holder's other values
 * (backdrop, blur, scroll and drag states the tree's drawing reads) are read by no part of this capsule.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun floatingBottomBarContent(
    enabled: Boolean, contentPadding: PaddingValues, layoutState: BottomBarSearchLayoutMode?, showLabels: Boolean,
    barTransition: AnimationSpec<Float>?, cornerRadius: Float, backdrop: GlassBackdrop?, barShape: Shape, glassEnabled: Boolean,
    containerColor: Long, selectedIndex: Int, items: List<BottomNavItem>, itemWidth: Float, barStyle: Modifier?,
    indicatorTransition: AnimationSpec<Float>?, metrics: BottomBarTuning?, indicatorHeight: Float, indicatorColor: Long,
    isPressed: Boolean, dragOffset: Float, dragState: DampedDragAnimationState, blurRadius: Float,
    interaction: MutableInteractionSource?, hapticsEnabled: Boolean, reverseScrolling: Boolean, animateIndicator: Boolean,
    compactMode: Boolean, onCombinedClick: Function0<*>?, iconSize: Float, labelSize: Float, callbacks: BottomItemClickAction,
    showDivider: Boolean, distinctBy: Function1<*, *>?, selectImmediately: Function1<*, *>?, displayItems: State<*>?,
    itemCount: Int, isScrolling: Boolean, isVisible: Boolean, selectedColor: Long, tabSource: AppNavigationSettings?,
    scrollState: HomeBarState?, scrollController: HomeScrollController?, scrollProgress: State<*>?, pillWidth: Float,
    isExpanded: Boolean, unselectedColor: Long, badges: Map<*, *>?, bottomInset: Float, borderColor: Long, blurEnabled: Boolean,
    indicatorOffset: State<*>?, isDragging: MutableState<*>?, pressedIndex: MutableIntState?, indicatorWidth: State<*>?,
    horizontalPadding: Float, verticalPadding: Float, boxScope: BoxScope, composer: Composer, changed: Int
): Any {
    val content: @Composable () -> Unit = {
        val pressedSetter = remember(dragState) { PressStateSetter(dragState) }
        BoxWithConstraints(
            Modifier.fillMaxSize().then(
                barStyle ?: Modifier.clip(barShape).background(Color(containerColor.toULong())).border(1.dp, Color(borderColor.toULong()), barShape)
            ).padding(contentPadding)
        ) {
            val slot = maxWidth / items.size.coerceAtLeast(1)
            if (selectedIndex in items.indices) {
                // The liquid lens: a lighter capsule under the selected tab that slides to the next one and swells under a
                // finger; drawn only with the bar's liquid glass on.
                val press by animateFloatAsState(if (isPressed) 1f else 0f, barTransition ?: spring(), label = "bottomBarLensPress")
                Box(
                    Modifier.offset(x = slot * dragOffset).width(slot).fillMaxHeight()
                        .graphicsLayer(BottomBarLayerAction(press, 1f, 1.08f, glassEnabled) as GraphicsLayerScope.() -> Unit)
                        .padding(4.dp).clip(BottomBarShapeFactory(barShape, 3).invoke() as Shape)
                        .background(Color(indicatorColor.toULong()))
                )
            }
            Row(Modifier.fillMaxWidth().fillMaxHeight()) {
                items.forEachIndexed { index, item ->
                    val source = remember { MutableInteractionSource() }
                    val pressed by source.collectIsPressedAsState()
                    LaunchedEffect(pressed) { pressedSetter(pressed) }
                    val tint = Color((if (index == selectedIndex) selectedColor else unselectedColor).toULong())
                    Column(
                        Modifier.weight(1f).fillMaxHeight().clickable(source, null, enabled) { callbacks(index, item) },
                        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center
                    ) {
                        if (iconSize > 0f) {
                            Icon(
                                if (index == selectedIndex) item.selectedIcon else item.unselectedIcon,
                                contentDescription = if (!showLabels) item.label else null, tint = tint, modifier = Modifier.size(iconSize.dp)
                            )
                        }
                        if (showLabels) Text(resolveBottomNavItemLabel(item), color = tint, fontSize = labelSize.sp)
                    }
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
    return Unit
}

@Composable
private fun BottomBarItemContent(item: BottomNavItem, selected: Boolean, labelMode: Int) {
    val colors = MaterialTheme.colorScheme
    val tint = if (selected) colors.primary else colors.onSurface.copy(alpha = 0.6f)
    if (labelMode != 2) {
        Icon(
            if (selected) item.selectedIcon else item.unselectedIcon,
            contentDescription = if (labelMode == 1) item.label else null, tint = tint
        )
    }
    if (labelMode != 1) Text(resolveBottomNavItemLabel(item), color = tint, fontSize = 11.sp)
}

/**
 * A tab of the docked (classic) bar: a press dims it while the finger rests ([MiuixDockedItemPressHandler]), a tap
 * opens it; it is a selectable tab to accessibility services too.
 */
@Composable
fun MiuixDockedBottomBarItem(item: BottomNavItem, selected: Boolean, labelMode: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val isPressed = remember { mutableStateOf(false) }
    val currentOnClick = rememberUpdatedState(onClick)
    Column(
        modifier.fillMaxHeight()
            .pointerInput(Unit, MiuixDockedItemPressHandler(isPressed, currentOnClick))
            .semantics {
                role = Role.Tab
                this.selected = selected
                onClick { currentOnClick.value(); true }
            }
            .graphicsLayer { alpha = if (isPressed.value) 0.6f else 1f },
        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center
    ) { BottomBarItemContent(item, selected, labelMode) }
}

/**
 * The bar's search entry beside the floating capsule: open, a field-like capsule with "搜索" whose touch opens
 * search; folded, a round search button ([SearchCapsulePressHandler]: a tap ticks and opens search, a long press
 * only holds it, shrunk, until released). Its width is the row's ([resolveKernelSuBottomBarSearchLayout]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun KernelSuBottomBarSearchCapsule(
    expanded: Boolean,
    containerColor: Color,
    haptic: (HapticFeedbackType2) -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = MaterialTheme.colorScheme
    val searchLongPressHeld = remember { mutableStateOf(false) }
    val currentHaptic = rememberUpdatedState(haptic)
    val currentOnCompactClick = rememberUpdatedState(onSearchClick)
    if (expanded) {
        Row(
            modifier.clip(CircleShape).background(containerColor)
                .clickable { haptic(HapticFeedbackType2.LIGHT); onSearchClick() }.padding(horizontal = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Outlined.Search, contentDescription = null, tint = colors.onSurface)
            Text("搜索", color = colors.onSurface.copy(alpha = 0.7f), fontSize = 14.sp, maxLines = 1)
        }
        return
    }
    Box(
        modifier.graphicsLayer(BottomBarLayerAction(if (searchLongPressHeld.value) 1f else 0f, 1f, 0.92f, true) as GraphicsLayerScope.() -> Unit)
            .clip(CircleShape).background(containerColor)
            .pointerInput(Unit, SearchCapsulePressHandler(searchLongPressHeld, currentHaptic, currentOnCompactClick))
            .semantics {
                contentDescription = "搜索"
                role = Role.Button
                onClick { currentOnCompactClick.value(); true }
            },
        contentAlignment = Alignment.Center
    ) { Icon(Icons.Outlined.Search, contentDescription = null, tint = colors.onSurface) }
}
