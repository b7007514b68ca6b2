package unnamed

import android.content.Context
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

// List item holding the glass and blur switches of the animation settings.
fun glassAndBlurSettingsItem(
    showDockOptions: Boolean,
    settingsState: SettingsUiState,
    viewModel: SettingsViewModel,
    bottomBarGlassEnabled: Boolean
): @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = settingsItemModifier(Modifier),
        contentAlignment = Alignment.TopStart
    ) {
        SettingsGroup {
            // The three glass switches and their trailing divider exist only when showDockOptions
            // is true. The blur switches always show.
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
                    // Informational only, with no switch. It is shown only while bottom-bar glass
                    // is enabled.
                    SettingsItem(
                        title = "随透明度更新",
                        subtitle = "关闭可减少后台开销"
                    )
                }
                // Separates the glass block from the blur switches. When the block is hidden, no
                // leading divider appears before them.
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
            // The intensity selector appears when either blur is on. Its divider sits inside the
            // condition, so the group never ends with a dangling divider.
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

/**
 * Bundles every value the settings list needs so the body can run as a function; invoke must be
 * called during composition.
 */
class AnimationSettingsContentLambda(
    val modifier: Modifier,
    val listState: LazyListState,
    val scrollState: State<Float>,
    val coroutineScope: CoroutineScope,
    val context: Context,
    val animationEnabled: Boolean,
    val preferences: SettingsUiState,
    val settingsViewModel: SettingsViewModel,
    val uiState: State<SettingsUiState>,
    val items: List<Pair<String, String>>,
    val selectedOption: MutableState<String>,
    val title: String,
    val subtitle: String,
    val highlighted: Boolean,
    val expanded: Boolean,
    val timestamp: Long
) {
    @Composable
    operator fun invoke() {
        // Navigation bar insets become the list's content padding, so the last rows can scroll
        // clear of the system bar.
        val safeTransientState =
            WindowInsets.Companion.navigationBars.asPaddingValues()

        // The list content is rebuilt only when one of the captured values changes
        val content = remember(
            scrollState,
            coroutineScope,
            context,
            animationEnabled,
            preferences,
            settingsViewModel,
            uiState,
            items,
            selectedOption,
            title,
            subtitle,
            highlighted,
            expanded,
            timestamp
        ) {
            // Arguments follow SettingsListContent's own order, which differs from the key list
            // above; the keys only decide when this is rebuilt.
            SettingsListContent(
                coroutineScope,
                context,
                animationEnabled,
                scrollState,
                preferences,
                settingsViewModel,
                items,
                uiState,
                selectedOption,
                title,
                subtitle,
                highlighted,
                expanded,
                timestamp
            )
        }

        // listState is not a remember key, so the scroll position survives rebuilding the content.
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = listState,
            contentPadding = safeTransientState,
            content = content
        )
    }
}
