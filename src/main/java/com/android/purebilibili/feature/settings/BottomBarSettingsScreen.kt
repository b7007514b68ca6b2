/*
 * Lets the user choose the bottom bar's visibility mode, which tabs it shows and their order.
 * Everything is read from the settings store through toAppNavigationSettings and written back
 * through SettingsViewModel. After each change, the store's flow recomposes the page with the new
 * tabs; only a drag in progress is held locally. Switches add or remove tabs, CurrentBarRow
 * reorders the shown ones, and each path passes the full shown and hidden lists to
 * setBottomBarTabs.
 */
package com.android.purebilibili.feature.settings

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.purebilibili.R
import com.android.purebilibili.feature.home.components.toAppNavigationSettings
import unnamed.BottomBarVisibilityMode
import unnamed.BottomNavItem
import unnamed.IOSSlidingSegmentedSetting
import unnamed.OptionItem
import unnamed.SettingsDivider
import unnamed.SettingsGroup
import unnamed.SettingsItem
import unnamed.SettingsManager
import unnamed.SettingsPageScaffold
import unnamed.SettingsSectionTitle
import unnamed.SettingsSwitchItem
import unnamed.settingsItemModifier
import kotlin.math.roundToInt

/** The visibility modes' labels (the tree holds none). */
private val visibilityModeLabels =
    mapOf(BottomBarVisibilityMode.ALWAYS_VISIBLE to "始终显示", BottomBarVisibilityMode.SCROLL_HIDE to "滑动隐藏")

/**
 * The bottom bar's page (`bottom_bar_settings`, 设置 → 外观与交互 → 底栏设置; its body is in no file, written from the
 * tree's strings of it, `ComposableSingletons$BottomBarSettingsScreenKt`): under 底部导航 the bar's visibility mode and
 * a switch a tab (2 to 5 shown; a tab turned on joins the end of the bar), under 当前底栏 the bar's tabs as they
 * stand, which a finger orders (the tree's hint: 长按图标并拖拽可调整显示顺序), and 重置为默认.
 */
@Composable
fun BottomBarSettingsScreen(viewModel: SettingsViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    // Starts as null before the store's first read; remember keeps one flow across recompositions.
    val prefs by remember { SettingsManager.getSettingsDataStore(context).data }.collectAsStateWithLifecycle(null)
    // read as the home's bar reads them
    val navigation = (prefs ?: emptyPreferences()).toAppNavigationSettings()
    val mode = navigation.bottomBarVisibilityMode
    // Every stored id must name a BottomNavItem constant, because valueOf throws on any other.
    val shown = navigation.orderedVisibleTabIds.map { BottomNavItem.valueOf(it as String) }
    // Hidden tabs keep the enum's declaration order and are listed after the shown ones.
    val hidden = BottomNavItem.entries.filter { it !in shown }
    SettingsPageScaffold(
        title = "底栏设置",
        onBack = onBack,
        subtitle = stringResource(R.string.common_back),
        contentPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        content = {
            item {
                Text(
                    "集中管理底部导航、首页顶部标签和平板侧边栏。底栏项目最少 2 个，最多 5 个。",
                    Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall
                )
            }
            item { SettingsSectionTitle("底部导航") }
            item {
                Box(settingsItemModifier(Modifier)) {
                    SettingsGroup {
                        // Every mode needs an entry in visibilityModeLabels, since getValue throws
                        // on a missing key.
                        IOSSlidingSegmentedSetting(
                            "底栏显示：${visibilityModeLabels.getValue(mode)}",
                            BottomBarVisibilityMode.entries.map { OptionItem(it, visibilityModeLabels.getValue(it)) }, mode,
                            onSelectedChange = { viewModel.setBottomBarVisibilityMode(it) }
                        )
                        (shown + hidden).forEach { tab ->
                            SettingsDivider()
                            // A shown tab's switch is enabled only while more than 2 tabs are
                            // shown, and a hidden tab's only while fewer than 5 are. So with 2
                            // shown no tab can be turned off, and with 5 shown none can be added.
                            // Removing a tab keeps the others' order, adding one appends it at the
                            // end, and the hidden list is recomputed in enum order.
                            val on = tab in shown
                            SettingsSwitchItem(
                                tab.unselectedIcon, tab.label, checked = on, enabled = if (on) shown.size > 2 else shown.size < 5,
                                onCheckedChange = {
                                    val next = if (on) shown - tab else shown + tab
                                    viewModel.setBottomBarTabs(next.map { it.name }, BottomNavItem.entries.filter { it !in next }.map { it.name })
                                }
                            )
                        }
                    }
                }
            }
            item { SettingsSectionTitle("当前底栏") }
            item {
                Box(settingsItemModifier(Modifier)) {
                    SettingsGroup {
                        // Reordering passes the new order of shown tabs with the unchanged hidden
                        // list.
                        CurrentBarRow(shown) { order -> viewModel.setBottomBarTabs(order.map { it.name }, hidden.map { it.name }) }
                        Text(
                            " 长按图标并拖拽可调整显示顺序", Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall
                        )
                        SettingsDivider()
                        // Clears the stored mode, tabs and order so the reader's defaults apply.
                        SettingsItem(title = "重置为默认", onClick = { viewModel.resetBottomBar() })
                    }
                }
            }
        }
    )
}

/** 当前底栏: the bar's tabs in a row; one held down and dragged sideways moves to the slot it is let go over. */
@Composable
private fun CurrentBarRow(shown: List<BottomNavItem>, onOrder: (List<BottomNavItem>) -> Unit) {
    // dragged is the tab under the finger; offset is its horizontal travel in pixels since the
    // drag began.
    var dragged by remember { mutableStateOf<BottomNavItem?>(null) }
    var offset by remember { mutableFloatStateOf(0f) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        shown.forEachIndexed { index, tab ->
            Column(
                Modifier.weight(1f).zIndex(if (tab == dragged) 1f else 0f).graphicsLayer { if (tab == dragged) translationX = offset }
                    .pointerInput(shown) {
                        // A long press starts the drag; the drop slot is the index plus the travel
                        // measured in column widths, rounded and clamped. With columns 100 px
                        // wide, a tab at index 1 dragged 160 px lands at 1 + 2 = 3, and one
                        // dragged -60 px lands at 0. pointerInput is keyed on shown, so index
                        // stays current after each reorder. A drop on the tab's own slot saves
                        // nothing.
                        detectDragGesturesAfterLongPress(
                            onDragStart = { dragged = tab; offset = 0f },
                            onDragEnd = {
                                val to = (index + (offset / size.width).roundToInt()).coerceIn(0, shown.lastIndex)
                                dragged = null
                                if (to != index) onOrder(shown.toMutableList().apply { add(to, removeAt(index)) })
                            },
                            onDragCancel = { dragged = null },
                            onDrag = { _, amount -> offset += amount.x }
                        )
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // No content description is given; the label below names the tab.
                Icon(tab.unselectedIcon, null)
                Text(tab.label, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
