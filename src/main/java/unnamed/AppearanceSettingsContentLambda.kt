/*
 * Builds the appearance settings card: a font-size picker, an app-font row with an animated
 * preview, a UI-scale picker, and a DPI-override switch with an animated detail panel. Every
 * label, selection and visibility test reads the single SettingsUiState snapshot passed in. The
 * pickers and the switch send changes through SettingsViewModel setters. The font row does no work
 * of its own and only invokes cacheHolder. DisplaySettings is used here only for the system dpi
 * and minimum width shown in the switch subtitle.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.IOSPurple
import com.android.purebilibili.core.theme.IOSTeal
import com.android.purebilibili.feature.settings.SettingsViewModel

/**
 * The state fields are fixed vals, so Content() shows updated settings only after it is given a
 * new appearanceState.
 */
class AppearanceSettingsContentLambda(
    private val appearanceState: SettingsUiState,
    private val settingsViewModel: SettingsViewModel,
    private val cacheHolder: () -> Unit,
    private val displayState: DisplaySettings,
    private val appContext: Context
) {
    @Composable
    fun Content() {
        
        Box(modifier = settingsItemModifier(Modifier)) {
            SettingsGroup {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The options are built from every AppFontSizePreset entry in declaration
                    // order, so a new entry adds a segment automatically. The title repeats the
                    // selected preset's label.
                    IOSSlidingSegmentedSetting(
                        title = "字体大小：${appearanceState.appFontSizePreset.label}",
                        options = AppFontSizePreset.entries.map { OptionItem(value = it, title = it.label) },
                        selected = appearanceState.appFontSizePreset,
                        subtitle = "仅调整应用内文字比例",
                        onSelectedChange = { preset -> settingsViewModel.setAppFontSizePreset(preset) }
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    SettingsDivider()

                    // A blank appFontDisplayName counts as no custom font. In that case the
                    // subtitle lists the accepted formats and the value reads as default.
                    // Otherwise the row shows the current name and offers to change it.
                    SettingsItem(
                        icon = rememberSemanticIcon(IconKey.FONT_FILE),
                        title = "应用字体",
                        subtitle = if (appearanceState.appFontDisplayName.isBlank()) {
                            "使用系统默认字体，或从本地导入 .ttf / .otf / .ttc"
                        } else {
                            "当前：${appearanceState.appFontDisplayName}"
                        },
                        value = if (appearanceState.appFontDisplayName.isBlank()) "默认" else "更换",
                        onClick = { cacheHolder.invoke() },
                        iconTint = IOSPurple
                    )

                    // Visibility depends on appFontFileName, not on the display name tested in the
                    // row above. If only one of the two is blank, the preview and the row label
                    // can disagree.
                    AnimatedVisibility(
                        visible = appearanceState.appFontFileName.isNotBlank(),
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut()
                    ) {
                        FontPreviewContent(appContext, appearanceState, settingsViewModel)
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    SettingsDivider()

                    Spacer(modifier = Modifier.height(8.dp))

                    // 界面缩放
                    IOSSlidingSegmentedSetting(
                        title = "界面缩放：${appearanceState.appUiScalePreset.label}",
                        options = AppUiScalePreset.entries.map { OptionItem(value = it, title = it.label) },
                        selected = appearanceState.appUiScalePreset,
                        subtitle = "调整列表、卡片与控件的整体密度",
                        onSelectedChange = { preset -> settingsViewModel.setAppUiScalePreset(preset) }
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    SettingsDivider()

                    Spacer(modifier = Modifier.height(8.dp))

                    // The on/off state is stored in the percent itself, where any value above 0
                    // means on. Turning on writes 100 and turning off writes 0, so a tuned value
                    // is lost: 120% → off → on gives 100%.
                    SettingsSwitchItem(
                        icon = rememberSemanticIcon(IconKey.DISPLAY_STYLE),
                        title = "应用内 DPI 覆盖",
                        subtitle = "系统 ${displayState.dpi}dpi / 最小宽度 ${displayState.minWidth}dp，" +
                            (if (appearanceState.appDpiOverridePercent > 0) "当前 ${appearanceState.appDpiOverridePercent}%" else "当前跟随系统"),
                        checked = appearanceState.appDpiOverridePercent > 0,
                        onCheckedChange = { enabled -> settingsViewModel.setAppDpiOverridePercent(if (enabled) 100 else 0) },
                        iconTint = IOSTeal
                    )

                    // Uses the same > 0 test as the switch, so the detail panel shows exactly when
                    // the switch is checked.
                    AnimatedVisibility(
                        visible = appearanceState.appDpiOverridePercent > 0,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut()
                    ) {
                        DpiOverrideContent(appearanceState, settingsViewModel, displayState)
                    }
                }
            }
        }
    }
}
