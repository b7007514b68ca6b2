/*
 * Builds the Compose dialogs for danmaku settings. The main panel picks a layout from the screen
 * size, then shows area and mode selectors, sliders and switch rows. Each edit goes straight to a
 * caller callback, so the panel holds no setting values of its own. Block rules arrive as one
 * string and parseFilterRules splits it into keyword, regex and user-hash lists. A nested dialog
 * edits those lists and hands them back joined by newlines. Sliders and the area selector keep a
 * local copy of their value, keyed on the incoming value, so the control moves before the caller
 * recomposes with the new value. All colors come from createPanelPalette, remembered per color
 * scheme.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows four equal-width tiles for display fractions 0.25, 0.5, 0.75 and 1.0. Tapping a tile
 * records the fraction locally and passes it to onValueChange. A tile is highlighted only when the
 * selected value equals its fraction exactly, so an incoming value such as 0.6 highlights no tile.
 */
@Composable
fun DanmakuAreaSelector(
    value: Float,
    onValueChange: (Float) -> Unit,
    palette: DanmakuPanelPalette,
    compact: Boolean
) {
    // Keyed on value, so a new value from the caller replaces the local copy. The local write on
    // click moves the highlight at once, even before the caller passes the new value back.
    val selectedArea = remember(value) { mutableFloatStateOf(value) }
    // Fractions are compared with == against the selected value, so they must match the exact
    // floats the caller stores.
    val options = listOf(
        DanmakuAreaOption(0.25f, "1/4", "顶部"),
        DanmakuAreaOption(0.5f, "1/2", "半屏"),
        DanmakuAreaOption(0.75f, "3/4", "大部"),
        DanmakuAreaOption(1.0f, "全屏", "铺满")
    )
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = palette.cardSurface
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // weight(1f) on each tile gives all four an equal share of the width left after the
            // 8dp gaps.
            options.forEach { option ->
                val selected = selectedArea.floatValue == option.fraction
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            selectedArea.floatValue = option.fraction
                            onValueChange(option.fraction)
                        },
                    shape = RoundedCornerShape(12.dp),
                    color = if (selected) palette.selectedBackground else Color.Transparent
                ) {
                    Column(
                        modifier = Modifier.padding(vertical = 8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            option.label,
                            color = palette.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Text(
                            option.description,
                            color = palette.textSecondary,
                            fontSize = 11.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Edits block rules in three tabs, each holding its own list state seeded from parsing rules.
 * Edits stay local until the save button runs. Save concatenates the keyword, regex and user lists
 * in that order, joins them with newlines, calls onSave and then onDismiss. Cancel, the close icon
 * and an outside dismiss only call onDismiss, so unsaved edits are dropped.
 */
@Composable
fun DanmakuBlockManagerDialog(
    rules: String,
    onSave: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    val palette = remember(colorScheme) { createPanelPalette(colorScheme) }
    // Parsed once per rules string. The three list states below are also keyed on rules, so a new
    // string from the caller replaces any unsaved edits.
    val ruleState = remember(rules) { parseFilterRules(rules) }
    // Tab 0 is keywords, 1 is regex and any other index is users. This state is not keyed on
    // rules, so the chosen tab survives a new rules string.
    val selectedTab = remember { mutableIntStateOf(0) }
    val keywordRules = remember(rules) { mutableStateOf(ruleState.keywordRules) }
    val regexRules = remember(rules) { mutableStateOf(ruleState.regexRules) }
    val userHashRules = remember(rules) { mutableStateOf(ruleState.userHashRules) }
    // 切换分类时清空输入
    val input = remember(selectedTab.intValue) { mutableStateOf("") }
    // Any index other than 0 or 1 falls through to the user list. This matches
    // updateSelectedRules, so the list shown is always the list that add and delete change.
    val currentRules = when (selectedTab.intValue) {
        0 -> keywordRules.value
        1 -> regexRules.value
        else -> userHashRules.value
    }
    // Recomputed when any list changes. Every edit assigns a new list, so the chip counts stay
    // current. For example, two keywords, no regex rules and one user rule give chip labels ending
    // in 2, 0 and 1.
    val ruleCounts = remember(keywordRules.value, regexRules.value, userHashRules.value) {
        listOf(keywordRules.value.size, regexRules.value.size, userHashRules.value.size)
    }
    val placeholder = when (selectedTab.intValue) {
        0 -> "例如：剧透"
        1 -> "例如：regex:第\\d+集"
        else -> "例如：uid:abc123 或 abc123"
    }

    // usePlatformDefaultWidth = false lets the surface take its own width instead of the
    // platform's dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(20.dp),
            color = palette.panelSurface
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "屏蔽规则",
                        color = palette.textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        modifier = Modifier.weight(1f)
                    )
                    IconButton(onClick = onDismiss) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = palette.textPrimary
                        )
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A chip's index is its position in this list, so this order must match the 0
                    // / 1 / other mapping used by currentRules, ruleCounts and
                    // updateSelectedRules.
                    listOf("关键词", "正则", "用户").forEachIndexed { index, title ->
                        FilterChip(
                            selected = selectedTab.intValue == index,
                            onClick = { selectedTab.intValue = index },
                            label = { Text("$title ${ruleCounts[index]}", fontSize = 13.sp) }
                        )
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = input.value,
                        onValueChange = { input.value = it },
                        modifier = Modifier.weight(1f),
                        placeholder = { Text(placeholder) },
                        singleLine = true
                    )
                    // Adding trims the input and ignores blank text. The input is cleared only
                    // when a rule was actually added.
                    TextButton(
                        onClick = {
                            val rule = input.value.trim()
                            if (rule.isNotEmpty()) {
                                // The rule is appended to the selected tab's list as typed, and
                                // distinct() drops a repeat: adding "abc" twice leaves one entry.
                                // After a save, the next parse sorts every line again through
                                // resolveFilterRuleType. From then on, which tab a rule shows in
                                // depends on that function, not on the tab it was added from.
                                updateSelectedRules(selectedTab, keywordRules, regexRules, userHashRules) {
                                    (it + rule).distinct()
                                }
                                input.value = ""
                            }
                        }
                    ) {
                        Text("添加")
                    }
                }
                LazyColumn(modifier = Modifier.heightIn(max = 280.dp)) {
                    // Rows have no explicit keys, so they are identified by position in
                    // currentRules.
                    items(currentRules) { rule ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                rule,
                                color = palette.textPrimary,
                                fontSize = 14.sp,
                                modifier = Modifier.weight(1f)
                            )
                            TextButton(
                                onClick = {
                                    updateSelectedRules(selectedTab, keywordRules, regexRules, userHashRules) {
                                        // List minus an element removes the first equal entry.
                                        // Parsing and adding both keep each list free of
                                        // duplicates, so that entry is the only match.
                                        it - rule
                                    }
                                }
                            ) {
                                Text("删除")
                            }
                        }
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(onClick = onDismiss) {
                        Text("取消")
                    }
                    // Example: keywords ["a"], regex ["regex:b"] and users ["uid:c"] are saved as
                    // "a\nregex:b\nuid:c". Calling onDismiss right after onSave closes the dialog.
                    TextButton(
                        onClick = {
                            onSave((keywordRules.value + regexRules.value + userHashRules.value).joinToString("\n"))
                            onDismiss()
                        }
                    ) {
                        Text("保存")
                    }
                }
            }
        }
    }
}

/**
 * Picks the list for the selected tab with the same 0 / 1 / other mapping as the dialog. It
 * applies transform to that list and assigns the result back, which gives the state a new value
 * and triggers recomposition. The tab index is read when the click fires, not when the button was
 * composed.
 */
fun updateSelectedRules(
    selectedTab: MutableIntState,
    keywordRules: MutableState<List<String>>,
    regexRules: MutableState<List<String>>,
    userHashRules: MutableState<List<String>>,
    transform: (List<String>) -> List<String>
) {
    when (selectedTab.intValue) {
        0 -> keywordRules.value = transform(keywordRules.value)
        1 -> regexRules.value = transform(regexRules.value)
        else -> userHashRules.value = transform(userHashRules.value)
    }
}

/**
 * The whole row is clickable and reports !checked, and the Switch reports its new value through
 * the same callback, so both paths deliver the toggled state. The row keeps no state: the switch
 * only flips when the caller passes the new checked value back. Panel style uses larger padding
 * and text. The divider is drawn unless showDivider is false.
 */
@Composable
fun DanmakuFilterSwitchRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    palette: DanmakuPanelPalette,
    usePanelStyle: Boolean,
    showDivider: Boolean = true
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCheckedChange(!checked) }
                .padding(vertical = if (usePanelStyle) 10.dp else 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                label,
                color = palette.textPrimary,
                fontSize = if (usePanelStyle) 15.sp else 14.sp
            )
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = palette.panelSurface,
                    checkedTrackColor = MaterialTheme.colorScheme.primary,
                    uncheckedThumbColor = palette.panelSurface,
                    uncheckedTrackColor = palette.inactiveTrack
                )
            )
        }
        if (showDivider) {
            HorizontalDivider(color = palette.divider)
        }
    }
}

/**
 * Every setting comes in as a parameter and every edit goes out through its callback. The only
 * local state is whether the block rule manager is open. The panel size and placement come from
 * the screen size in dp, and the rule count comes from parsing blockRules. When the manager is
 * open, it is composed alongside the settings dialog. Callbacks with default empty lambdas leave
 * their control at the passed value unless the caller supplies them.
 */
@Composable
fun DanmakuSettingsPanel(
    showPanel: Boolean,
    uiContext: DanmakuUiContext,
    platformHeight: Float,
    screenWidthPx: Float,
    isCompactScreen: Boolean = false,
    maxLines: Int = 5,
    fontScale: Float,
    displayArea: Float,
    strokeWidth: Float = 1.5f,
    lineHeight: Float = 1.6f,
    scrollDuration: Float = 7.0f,
    fixedDuration: Float = 4.0f,
    blockTop: Boolean = false,
    blockBottom: Boolean = false,
    blockScroll: Boolean = false,
    blockColorful: Boolean,
    blockLevel: Int,
    density: Int,
    mergeDuplicates: Boolean,
    smartOcclusion: Boolean,
    boldText: Boolean,
    blockSpecial: Boolean,
    blockGuest: Boolean,
    showVipColor: Boolean,
    cloudBlockEnabled: Boolean,
    isTablet: Boolean = false,
    showDisplayAreaSelector: Boolean = true,
    blockRules: String,
    blockRulesEnabled: Boolean,
    preset: DanmakuPanelPreset = DanmakuPanelPreset.THIRD,
    displayAreaMode: DisplayAreaMode?,
    options: DanmakuPanelOptions = DanmakuPanelOptions(),
    onPlatformHeightChange: (Float) -> Unit,
    onScreenWidthPxChange: (Float) -> Unit,
    onMaxLinesChange: (Int) -> Unit = {},
    onFontScaleChange: (Float) -> Unit,
    onDisplayAreaChange: (Float) -> Unit,
    onStrokeWidthChange: (Float) -> Unit = {},
    onLineHeightChange: (Float) -> Unit = {},
    onScrollDurationChange: (Float) -> Unit = {},
    onFixedDurationChange: (Float) -> Unit = {},
    onBlockTopChange: (Boolean) -> Unit = {},
    onBlockBottomChange: (Boolean) -> Unit = {},
    onBlockScrollChange: (Boolean) -> Unit = {},
    onBlockColorfulChange: (Boolean) -> Unit,
    onBlockLevelChange: (Int) -> Unit,
    onDensityChange: (Int) -> Unit,
    onMergeDuplicatesChange: (Boolean) -> Unit,
    onSmartOcclusionChange: (Boolean) -> Unit,
    onBoldTextChange: (Boolean) -> Unit,
    onBlockSpecialChange: (Boolean) -> Unit,
    onBlockGuestChange: (Boolean) -> Unit,
    onShowVipColorChange: (Boolean) -> Unit,
    onBlockRulesChange: (String) -> Unit,
    onCloudBlockEnabledChange: (Boolean) -> Unit = {},
    onCloudBlockLevelChange: (Int) -> Unit = {},
    onDisplayAreaModeChange: (DisplayAreaMode) -> Unit,
    onBlockRulesEnabledChange: (Boolean) -> Unit = {},
    onResetClick: () -> Unit = {},
    onClosePanel: () -> Unit
) {
    // Set to true by the rule entry row. Set to false by the manager's onDismiss, which both its
    // save and cancel paths call.
    var showBlockManager by remember { mutableStateOf(false) }

    // Recomputed only when the rules string changes.
    val ruleState = remember(blockRules) {
        parseFilterRules(blockRules)
    }
    // Counts rules after parseFilterRules has trimmed them, dropped empty ones and removed
    // duplicates. It can therefore be lower than the number of pieces splitFilterRules returns.
    val totalRules = remember(ruleState) {
        ruleState.keywordRules.size + ruleState.regexRules.size + ruleState.userHashRules.size
    }

    val configuration = LocalConfiguration.current
    val viewConfiguration = LocalViewConfiguration.current

    val colorScheme = MaterialTheme.colorScheme
    val panel = remember(colorScheme) { createPanelPalette(colorScheme) }

    val screenWidthDp = configuration.screenWidthDp
    val screenHeightDp = configuration.screenHeightDp
    // First branch, when showPanel is true: panelWidth is a quarter of (screen width − 32dp),
    // never below 220. At 1200dp wide that is 1168 × 0.25 = 292; at 800dp, 192 is raised to 220.
    val layout = remember(showPanel, screenWidthDp, screenHeightDp, preset) {
        if (showPanel) {
            // 靠右的窄面板，宽度约为屏幕的四分之一
            val availableWidth = screenWidthDp - 32
            val panelWidth = (availableWidth.coerceAtLeast(0) * 0.25f).roundToInt().coerceAtLeast(220)
            DanmakuPanelLayout(
                DanmakuPanelPresentation.CenteredDialog,
                DanmakuPanelAlignment.End,
                16, 0, 220, panelWidth, 480
            )
        } else if (screenWidthDp >= 840 && screenWidthDp > screenHeightDp) {
            // 宽屏横向：居中对话框
            val panelWidth = min(640, (screenWidthDp - 48).coerceAtLeast(520))
            // This branch requires a width of at least 840dp, so width − 48 is at least 792 and
            // panelWidth always comes out as 640. Height is screen height − 96, clamped to
            // 420..560: 600dp gives 504, 800dp gives 560 and 480dp gives 420.
            val panelHeight = (screenHeightDp - 96).coerceIn(420, 560)
            DanmakuPanelLayout(
                DanmakuPanelPresentation.CenteredDialog,
                DanmakuPanelAlignment.Center,
                24, 0, 520, panelWidth, panelHeight
            )
        } else {
            // 其他情况：底部弹出
            val horizontalPadding = if (screenWidthDp >= 600) 24 else 16
            // Screen height − 72, clamped to 420..560: a 700dp-tall screen gives 560 and a
            // 450dp-tall screen gives 420.
            val panelHeight = (screenHeightDp - 72).coerceIn(420, 560)
            // Never below 520. A 360dp-wide phone with 16dp padding gives max(520, 328) = 520, and
            // a 700dp-wide screen with 24dp padding gives 652.
            val panelWidth = max(520, screenWidthDp - horizontalPadding * 2)
            DanmakuPanelLayout(
                DanmakuPanelPresentation.BottomSheet,
                DanmakuPanelAlignment.Bottom,
                horizontalPadding, 20, 0, panelWidth, panelHeight
            )
        }
    }

    // Clicks outside do not close the panel. Back still reaches onDismissRequest, since
    // dismissOnBackPress keeps its default of true.
    Dialog(
        onDismissRequest = onClosePanel,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The Box fills the dialog window. Padding and contentAlignment then place the surface:
        // centered, at bottom center, or at center end for any other alignment (End in the first
        // layout branch).
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = layout.horizontalPadding.dp)
                .padding(bottom = layout.bottomPadding.dp),
            contentAlignment = when (layout.alignment) {
                DanmakuPanelAlignment.Center -> Alignment.Center
                DanmakuPanelAlignment.Bottom -> Alignment.BottomCenter
                else -> Alignment.CenterEnd
            }
        ) {
            // Width and height are bounds, not fixed sizes. The column inside scrolls when its
            // content is taller than the maximum height.
            Surface(
                modifier = Modifier
                    .widthIn(min = layout.minWidth.dp, max = layout.maxWidth.dp)
                    .heightIn(max = layout.maxHeight.dp),
                shape = RoundedCornerShape(24.dp),
                color = panel.panelSurface
            ) {
                // verticalScroll comes before padding, so the 16dp padding scrolls along with the
                // content.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "弹幕设置",
                            color = panel.textPrimary,
                            fontWeight = FontWeight.Bold,
                            fontSize = 18.sp,
                            modifier = Modifier.weight(1f)
                        )
                        TextButton(onClick = onResetClick) {
                            Text("重置")
                        }
                        IconButton(onClick = onClosePanel) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = null,
                                tint = panel.textPrimary
                            )
                        }
                    }

                    // The mode selector appears only for a non-null displayAreaMode, so passing
                    // null hides it.
                    if (showDisplayAreaSelector) {
                        DanmakuAreaSelector(displayArea, onDisplayAreaChange, panel, isCompactScreen)
                    }
                    if (displayAreaMode != null) {
                        PortraitDanmakuDisplayAreaModeSelector(displayAreaMode, onDisplayAreaModeChange, panel)
                    }

                    // No steps and a tickCount of 0 make this a continuous slider with no dots.
                    // The value reaches onFontScaleChange when the drag ends or the reset button
                    // is tapped.
                    DanmakuSliderItem(
                        label = "字体大小",
                        value = fontScale,
                        valueRange = 0.5f..2f,
                        valueFormatter = { "%.1f倍".format(it) },
                        onValueChange = onFontScaleChange,
                        palette = panel,
                        usePanelStyle = true,
                        resetValue = 1f,
                        tickCount = 0
                    )
                    DanmakuSliderItem(
                        label = "文字描边宽度",
                        value = strokeWidth,
                        valueRange = 0f..4f,
                        valueFormatter = { "${"%.1f".format(it)}px" },
                        onValueChange = onStrokeWidthChange,
                        palette = panel,
                        usePanelStyle = true,
                        resetValue = 1.5f,
                        tickCount = 0
                    )
                    DanmakuSliderItem(
                        label = "弹幕行间距",
                        value = lineHeight,
                        valueRange = 1f..3f,
                        valueFormatter = { "%.1f倍".format(it) },
                        onValueChange = onLineHeightChange,
                        palette = panel,
                        usePanelStyle = true,
                        resetValue = 1.6f,
                        tickCount = 0
                    )
                    DanmakuSliderItem(
                        label = "滚动弹幕时长",
                        value = scrollDuration,
                        valueRange = 3f..15f,
                        valueFormatter = { "%.1f秒".format(it) },
                        onValueChange = onScrollDurationChange,
                        palette = panel,
                        usePanelStyle = true,
                        resetValue = 7f,
                        tickCount = 0
                    )
                    DanmakuSliderItem(
                        label = "固定弹幕时长",
                        value = fixedDuration,
                        valueRange = 2f..10f,
                        valueFormatter = { "%.1f秒".format(it) },
                        onValueChange = onFixedDurationChange,
                        palette = panel,
                        usePanelStyle = true,
                        resetValue = 4f,
                        tickCount = 0
                    )
                    // The range 1..15 with 13 steps gives 15 stops, one per whole number. The
                    // value is rounded before the callback, and tickCount 15 draws one dot per
                    // stop.
                    DanmakuSliderItem(
                        label = "弹幕最大行数",
                        value = maxLines.toFloat(),
                        valueRange = 1f..15f,
                        steps = 13,
                        valueFormatter = { "${it.roundToInt()}行" },
                        onValueChange = { onMaxLinesChange(it.roundToInt()) },
                        palette = panel,
                        usePanelStyle = true,
                        resetValue = 5f,
                        tickCount = 15
                    )
                    // The range 0..10 with 9 steps gives 11 whole-number stops, matching the 11
                    // tick dots. resetValue = null hides the reset button.
                    DanmakuSliderItem(
                        label = "弹幕同屏密度",
                        value = density.toFloat(),
                        valueRange = 0f..10f,
                        steps = 9,
                        valueFormatter = { "${it.roundToInt()}" },
                        onValueChange = { onDensityChange(it.roundToInt()) },
                        palette = panel,
                        usePanelStyle = true,
                        resetValue = null,
                        tickCount = 11
                    )
                    DanmakuSliderItem(
                        label = "屏蔽等级",
                        value = blockLevel.toFloat(),
                        valueRange = 0f..10f,
                        steps = 9,
                        valueFormatter = { "${it.roundToInt()}" },
                        onValueChange = { onBlockLevelChange(it.roundToInt()) },
                        palette = panel,
                        usePanelStyle = true,
                        resetValue = null,
                        tickCount = 11
                    )

                    // Each row shows only the checked value passed in. The caller must store the
                    // new value and pass it back for the switch to move.
                    DanmakuFilterSwitchRow("屏蔽滚动弹幕", blockScroll, onBlockScrollChange, panel, true)
                    DanmakuFilterSwitchRow("屏蔽顶部弹幕", blockTop, onBlockTopChange, panel, true)
                    DanmakuFilterSwitchRow("屏蔽底部弹幕", blockBottom, onBlockBottomChange, panel, true)
                    DanmakuFilterSwitchRow("屏蔽彩色弹幕", blockColorful, onBlockColorfulChange, panel, true)
                    DanmakuFilterSwitchRow("屏蔽特殊弹幕", blockSpecial, onBlockSpecialChange, panel, true)
                    DanmakuFilterSwitchRow("屏蔽游客弹幕", blockGuest, onBlockGuestChange, panel, true)
                    DanmakuFilterSwitchRow("合并相似弹幕", mergeDuplicates, onMergeDuplicatesChange, panel, true)
                    DanmakuFilterSwitchRow("智能防挡", smartOcclusion, onSmartOcclusionChange, panel, true)
                    DanmakuFilterSwitchRow("字体加粗", boldText, onBoldTextChange, panel, true)
                    DanmakuFilterSwitchRow("显示会员彩色", showVipColor, onShowVipColorChange, panel, true)
                    DanmakuFilterSwitchRow("云屏蔽", cloudBlockEnabled, onCloudBlockEnabledChange, panel, true)
                    DanmakuFilterSwitchRow("启用屏蔽规则", blockRulesEnabled, onBlockRulesEnabledChange, panel, true)

                    // 屏蔽规则入口
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { showBlockManager = true }
                            .padding(vertical = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "屏蔽关键词",
                            color = panel.textPrimary,
                            fontSize = 15.sp
                        )
                        // The count comes from blockRules, so it changes only after the caller
                        // receives a save and passes the new string back in.
                        Text(
                            "${totalRules}条",
                            color = panel.textSecondary,
                            fontSize = 15.sp
                        )
                    }
                }
            }
        }
    }

    // The manager is a separate Dialog composed after the settings dialog. It always starts from
    // the last blockRules the caller passed in.
    if (showBlockManager) {
        DanmakuBlockManagerDialog(
            rules = blockRules,
            onSave = { onBlockRulesChange(it) },
            onDismiss = { showBlockManager = false }
        )
    }
}

/**
 * Drags update only the local sliderValue. The caller's onValueChange runs once, when the drag
 * ends, and the reset button calls it right away with resetValue. Panel style shows the label and
 * labelFormatter's text in one line, plus an optional reset icon and tick dots. The other style
 * shows the label with a valueFormatter chip in the primary color. labelFormatter defaults to
 * valueFormatter.
 */
@Composable
fun DanmakuSliderItem(
    label: String,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int = 0,
    valueFormatter: (Float) -> String,
    onValueChange: (Float) -> Unit,
    palette: DanmakuPanelPalette,
    usePanelStyle: Boolean,
    resetValue: Float?,
    tickCount: Int,
    labelFormatter: (Float) -> String = valueFormatter
) {
    // Keyed on value, so the local copy resets whenever the caller passes a different value. If
    // the caller passes the same value back after a drag, the dragged position stays.
    val sliderValue = remember(value) { mutableFloatStateOf(value) }
    // 当前值在范围内的比例，用于刻度高亮
    val progress = remember(valueRange, sliderValue.floatValue) {
        val span = valueRange.endInclusive - valueRange.start
        // A zero or negative span gives 0, and the result is clamped to 0..1. Example: max lines
        // at 8 in 1..15 gives (8 − 1) / 14 = 0.5.
        if (span <= 0f) 0f else ((sliderValue.floatValue - valueRange.start) / span).coerceIn(0f, 1f)
    }
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (usePanelStyle) {
                Text(
                    text = "$label ${labelFormatter(sliderValue.floatValue)}",
                    modifier = Modifier.weight(1f),
                    color = palette.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // The reset button appears only when resetValue is non-null. It sets the local
                // value and reports it immediately, with no drag-finished event.
                if (resetValue != null) {
                    IconButton(
                        onClick = {
                            sliderValue.floatValue = resetValue
                            onValueChange(resetValue)
                        },
                        modifier = Modifier
                            .size(32.dp)
                            .background(palette.iconButtonBackground, CircleShape)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = null,
                            tint = palette.textPrimary,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            } else {
                Text(
                    label,
                    color = palette.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
                ) {
                    Text(
                        valueFormatter(sliderValue.floatValue),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 13.sp
                    )
                }
            }
        }
        Spacer(Modifier.height(if (usePanelStyle) 10.dp else 12.dp))
        // The ticks are composed before the Slider, so they are drawn beneath it in the same
        // centered box. They appear only in panel style and only with more than one tick.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (usePanelStyle) 32.dp else 28.dp),
            contentAlignment = Alignment.Center
        ) {
            if (usePanelStyle && tickCount > 1) {
                DanmakuSliderTicks(
                    tickCount,
                    progress,
                    palette,
                    Modifier.fillMaxWidth().padding(horizontal = 6.dp)
                )
            }
            // With steps > 0 the Slider snaps to the stops. onValueChangeFinished reports whatever
            // value the local state holds at release.
            Slider(
                value = sliderValue.floatValue,
                onValueChange = { sliderValue.floatValue = it },
                modifier = Modifier.fillMaxWidth(),
                valueRange = valueRange,
                steps = steps,
                onValueChangeFinished = { onValueChange(sliderValue.floatValue) },
                colors = SliderDefaults.colors(
                    thumbColor = if (usePanelStyle) palette.sliderThumb else Color.White,
                    activeTrackColor = if (usePanelStyle) palette.sliderActiveTrack else MaterialTheme.colorScheme.primary,
                    inactiveTrackColor = if (usePanelStyle) palette.inactiveTrack else Color.White.copy(alpha = 0.15f)
                )
            )
        }
    }
}

/**
 * activeIndex is round((count − 1) × progress). Every dot up to and including it uses tickActive,
 * and the active dot is drawn at 8dp instead of 6dp. Example: 15 dots at progress 0.5 gives index
 * 7, so the first eight dots are active and the eighth is the larger one. 11 dots at progress 0.3
 * gives index 3.
 */
@Composable
fun DanmakuSliderTicks(
    count: Int,
    progress: Float,
    palette: DanmakuPanelPalette,
    modifier: Modifier
) {
    val activeIndex = ((count - 1) * progress).roundToInt()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 0 until count) {
            Box(
                Modifier
                    .size(if (index == activeIndex) 8.dp else 6.dp)
                    .background(
                        if (index <= activeIndex) palette.tickActive else palette.tickInactive,
                        CircleShape
                    )
            )
        }
    }
}

/**
 * Shows one chip per DisplayAreaMode entry, in declaration order, each labeled with the entry's
 * name. The chip equal to mode is selected. It keeps no state, so the selection moves only when
 * the caller passes a new mode.
 */
@Composable
fun PortraitDanmakuDisplayAreaModeSelector(
    mode: DisplayAreaMode,
    onModeChange: (DisplayAreaMode) -> Unit,
    palette: DanmakuPanelPalette
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = palette.cardSurface
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            DisplayAreaMode.entries.forEach { option ->
                FilterChip(
                    selected = option == mode,
                    onClick = { onModeChange(option) },
                    label = { Text(option.name, fontSize = 13.sp) }
                )
            }
        }
    }
}

/**
 * Pieces from splitFilterRules are trimmed and empty ones dropped. distinct() then keeps the first
 * occurrence of each, so "a" given twice counts once. Each list keeps the rules' relative order.
 * resolveFilterRuleType decides which of the three lists a rule joins and runs once per list for
 * every rule.
 */
fun parseFilterRules(rules: String): DanmakuFilterRules {
    val normalized = splitFilterRules(rules)
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .distinct()
    return DanmakuFilterRules(
        normalized.filter { resolveFilterRuleType(it) == DanmakuFilterRuleType.KEYWORD },
        normalized.filter { resolveFilterRuleType(it) == DanmakuFilterRuleType.REGEX },
        normalized.filter { resolveFilterRuleType(it) == DanmakuFilterRuleType.USER_HASH }
    )
}

/**
 * Builds one palette per color scheme, with every slot's alpha picked by whether the surface looks
 * dark. The values are passed by position, so their order must match DanmakuPanelPalette's
 * constructor.
 */
fun createPanelPalette(colorScheme: ColorScheme): DanmakuPanelPalette {
    // Surfaces with luminance below 0.5 count as dark: a black surface (0) is dark and a white one
    // (1) is light.
    val isDark = colorScheme.surface.luminance() < 0.5f
    val onSurface = colorScheme.onSurface
    // Secondary text is onSurfaceVariant at 74% alpha on dark surfaces and 80% on light ones.
    val secondaryText = colorScheme.onSurfaceVariant.copy(alpha = if (isDark) 0.74f else 0.8f)
    return DanmakuPanelPalette(
        if (isDark) colorScheme.surfaceContainerHigh.copy(alpha = 0.96f) else colorScheme.surface.copy(alpha = 0.97f),
        if (isDark) colorScheme.surfaceContainer.copy(alpha = 0.72f) else colorScheme.surfaceContainerLow.copy(alpha = 0.9f),
        onSurface,
        secondaryText,
        onSurface.copy(alpha = if (isDark) 0.1f else 0.08f),
        colorScheme.primary.copy(alpha = if (isDark) 0.18f else 0.12f),
        colorScheme.primary.copy(alpha = if (isDark) 0.35f else 0.22f),
        colorScheme.primary,
        colorScheme.primary.copy(alpha = if (isDark) 0.82f else 0.9f),
        onSurface.copy(alpha = if (isDark) 0.14f else 0.1f),
        colorScheme.primary.copy(alpha = if (isDark) 0.34f else 0.3f),
        onSurface.copy(alpha = if (isDark) 0.2f else 0.14f),
        colorScheme.primaryContainer.copy(alpha = if (isDark) 0.96f else 1.0f),
        onSurface.copy(alpha = if (isDark) 0.78f else 0.68f),
        onSurface.copy(alpha = if (isDark) 0.08f else 0.05f),
        onSurface.copy(alpha = if (isDark) 0.2f else 0.14f),
        onSurface.copy(alpha = if (isDark) 0.03f else 0.02f)
    )
}
