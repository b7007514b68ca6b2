package com.android.purebilibili.feature.home.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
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
 * The home bottom bar in the style the settings give: docked across the bottom (classic), or a floating
 * capsule ([resolveSharedBottomBarCapsuleShape]) whose selected tab is marked by a sliding liquid lens
 * when the bar's liquid glass is on. The label mode shows icon and label (0), the icon (1) or the label (2).
 * With the search entry on, [BottomBarSearchLayoutMode.FULL_DOCK] puts a search capsule beside all tabs,
 * [BottomBarSearchLayoutMode.SEPARATE_BUTTON] keeps only home beside it.
 */
@Composable
fun BottomBar(
    items: List<BottomNavItem>,
    currentItem: BottomNavItem,
    settings: SettingsUiState,
    visible: Boolean,
    onItemClick: (BottomNavItem) -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val floating = settings.isBottomBarFloating
    val searchShown = settings.bottomBarSearchEnabled && floating
    val tabs = if (searchShown && settings.bottomBarSearchLayoutMode == BottomBarSearchLayoutMode.SEPARATE_BUTTON) {
        listOf(BottomNavItem.HOME)
    } else items
    val colors = MaterialTheme.colorScheme
    AnimatedVisibility(visible, modifier, enter = slideInVertically { it }, exit = slideOutVertically { it }) {
        if (!floating) {
            Column(Modifier.fillMaxWidth().background(colors.surface).navigationBarsPadding()) {
                BottomBarTabs(tabs, currentItem, settings, RectangleShape, onItemClick, Modifier.fillMaxWidth().height(64.dp))
            }
            return@AnimatedVisibility
        }
        val capsule = resolveSharedBottomBarCapsuleShape()
        Row(
            Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            val glass = if (settings.bottomBarLiquidGlassEnabled) colors.surface.copy(alpha = 0.72f) else colors.surfaceContainerHigh
            BottomBarTabs(
                tabs, currentItem, settings, capsule, onItemClick,
                Modifier.weight(1f).height(60.dp).clip(capsule).background(glass)
                    .border(1.dp, colors.outlineVariant.copy(alpha = 0.5f), capsule)
            )
            if (searchShown) {
                Box(
                    Modifier.size(60.dp).clip(CircleShape).background(glass).clickable(onClick = onSearchClick)
                        .semantics { contentDescription = "搜索" },
                    contentAlignment = Alignment.Center
                ) { Icon(Icons.Outlined.Search, contentDescription = null, tint = colors.onSurface) }
            }
        }
    }
}

@Composable
private fun BottomBarTabs(
    tabs: List<BottomNavItem>,
    currentItem: BottomNavItem,
    settings: SettingsUiState,
    shape: Shape,
    onItemClick: (BottomNavItem) -> Unit,
    modifier: Modifier
) {
    val colors = MaterialTheme.colorScheme
    val labelMode = settings.bottomBarLabelMode.takeIf { it in 0..2 } ?: 2
    BoxWithConstraints(modifier) {
        val slot = maxWidth / tabs.size.coerceAtLeast(1)
        val lensOffset by animateDpAsState(slot * tabs.indexOf(currentItem).coerceAtLeast(0), label = "bottomBarLens")
        if (settings.bottomBarLiquidGlassEnabled && currentItem in tabs) {
            // The liquid lens: a lighter capsule under the selected tab that slides to the next one.
            Box(
                Modifier.offset(x = lensOffset).width(slot).fillMaxHeight().padding(4.dp).clip(shape)
                    .background(colors.primary.copy(alpha = 0.16f))
            )
        }
        Row(Modifier.fillMaxWidth().fillMaxHeight()) {
            tabs.forEach { item ->
                val selected = item == currentItem
                val tint = if (selected) colors.primary else colors.onSurface.copy(alpha = 0.6f)
                Column(
                    Modifier.weight(1f).fillMaxHeight().clickable { onItemClick(item) },
                    horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center
                ) {
                    if (labelMode != 2) {
                        Icon(
                            if (selected) item.selectedIcon else item.unselectedIcon,
                            contentDescription = if (labelMode == 1) item.label else null, tint = tint
                        )
                    }
                    if (labelMode != 1) Text(resolveBottomNavItemLabel(item), color = tint, fontSize = 11.sp)
                }
            }
        }
    }
}
