/*
 * Builds the glass and blur group of the animation settings as a composable lambda for a settings
 * list. Each switch shows a value read from the settings state given when the lambda is built, and
 * writes changes through a view model setter. The shown value therefore changes only once a new
 * state is passed in and a new lambda is built. The dock glass options and the blur intensity
 * picker appear only under their own conditions.
 */
package unnamed

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.feature.settings.SettingsViewModel

// List item holding the glass and blur switches of the animation settings.
fun glassAndBlurSettingsItem(
    showDockOptions: Boolean,
    settingsState: SettingsUiState,
    viewModel: SettingsViewModel,
    bottomBarGlassEnabled: Boolean
): @Composable () -> Unit = {
    Box(
        modifier = settingsItemModifier(Modifier),
        contentAlignment = Alignment.TopStart
    ) {
        SettingsGroup {
            // With showDockOptions false, the three glass switches, the info row and their
            // trailing divider are all skipped, so the group starts with the blur switches.
            if (showDockOptions) {
                SettingsSwitchItem(
                    icon = rememberSemanticIcon(IconKey.TOP_DOCK_GLASS),
                    title = "顶部 Dock 液态玻璃",
                    subtitle = "首页顶部 dock 栏的独立液态玻璃效果",
                    checked = settingsState.topBarLiquidGlassEnabled,
                    onCheckedChange = { viewModel.setTopBarLiquidGlassEnabled(it) },
                    activeColor = IOSBlue
                )
                SettingsDivider()
                SettingsSwitchItem(
                    icon = rememberSemanticIcon(IconKey.HOME_SEARCH_GLASS),
                    title = "首页搜索框液态玻璃",
                    subtitle = "首页搜索框上下滑动时的液态玻璃折射效果",
                    checked = settingsState.homeSearchLiquidGlassEnabled,
                    onCheckedChange = { viewModel.setHomeSearchLiquidGlassEnabled(it) },
                    activeColor = IOSBlue
                )
                SettingsDivider()
                // The checked state reads the bottomBarGlassEnabled argument rather than
                // settingsState, and the info row below follows the same argument, so both stay in
                // step with whatever the caller passes.
                SettingsSwitchItem(
                    icon = rememberSemanticIcon(IconKey.BOTTOM_BAR_GLASS),
                    title = "底栏液态玻璃",
                    subtitle = "底部导航栏的液态玻璃折射效果",
                    checked = bottomBarGlassEnabled,
                    onCheckedChange = { viewModel.setBottomBarLiquidGlassEnabled(it) },
                    activeColor = IOSBlue
                )
                // Package-qualified so the non-scoped overload is used instead of ColumnScope.AnimatedVisibility
                androidx.compose.animation.AnimatedVisibility(
                    visible = bottomBarGlassEnabled,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    // Shown only while bottom bar glass is on; it expands and fades in when the
                    // switch turns on, and shrinks and fades out when it turns off.
                    SettingsInfoRow(
                        title = "随透明度更新",
                        subtitle = "关闭可减少后台开销"
                    )
                }
                // Separates the last glass entry from the blur switches that follow.
                SettingsDivider()
            }
            SettingsSwitchItem(
                icon = rememberSemanticIcon(IconKey.TOP_BAR_BLUR),
                title = "顶部栏磨砂",
                subtitle = "顶部导航栏的毛玻璃模糊效果",
                checked = settingsState.headerBlurEnabled,
                onCheckedChange = { viewModel.setHeaderBlurEnabled(it) },
                activeColor = IOSBlue
            )
            SettingsDivider()
            SettingsSwitchItem(
                icon = rememberSemanticIcon(IconKey.BOTTOM_BAR_BLUR),
                title = "底栏磨砂",
                subtitle = "底部导航栏的毛玻璃模糊效果",
                checked = settingsState.bottomBarBlurEnabled,
                onCheckedChange = { viewModel.setBottomBarBlurEnabled(it) },
                activeColor = IOSBlue
            )
            // The intensity picker shows when either top bar blur or bottom bar blur is enabled;
            // for example, header blur on with bottom blur off still shows it.
            if (settingsState.headerBlurEnabled || settingsState.bottomBarBlurEnabled) {
                SettingsDivider()
                BlurIntensitySelector(
                    selectedIntensity = settingsState.blurIntensity,
                    onIntensityChange = { viewModel.setBlurIntensity(it) }
                )
            }
        }
    }
}
