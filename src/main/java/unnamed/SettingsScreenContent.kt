package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.vector.ImageVector
import com.android.purebilibili.core.theme.IOSBlue
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Opens another route from inside the settings pages (their sub-pages such as "animation_settings"). */
val LocalSettingsNavigate = compositionLocalOf<(String) -> Unit> { {} }

/**
 * The settings screen's body: the settings list of [route] in its page scaffold, with the
 * callbacks and values the screen gathered, and the build info sheet while it is open.
 */
@Composable
fun SettingsScreenContent(
    hazeState: HazeState, showBuildInfoSheet: Boolean, onDismissBuildInfoSheet: () -> Unit, configuration: Configuration,
    isLoading: Boolean, buildInfo: BuildInfo, route: SettingsRoute, onBack: () -> Unit, onNavigate: (String) -> Unit,
    onResetSettings: () -> Unit, onOpenLanguage: () -> Unit, onOpenCache: () -> Unit, onOpenNotifications: () -> Unit,
    onOpenPrivacy: () -> Unit, onCheckUpdate: () -> Unit, onClearCache: () -> Unit, onOpenDownloads: () -> Unit,
    onOpenAppDetails: () -> Unit, onOpenAccount: () -> Unit, onOpenContactDialog: () -> Unit, onOpenCommunity: () -> Unit,
    onOpenReleasePage: () -> Unit, onOpenBuildProvenance: () -> Unit, onOpenReleaseAssets: () -> Unit,
    onCheckForUpdate: () -> Unit, onShowChangelog: () -> Unit, onVersionTap: () -> Unit, onLogout: () -> Unit,
    onOpenRepository: () -> Unit, onOpenIssues: () -> Unit, onOpenAbout: () -> Unit, onOpenFeedback: () -> Unit,
    onOpenDownloadPath: () -> Unit, onOpenExportPath: () -> Unit, onOpenClearCache: () -> Unit,
    onOpenNotificationSettings: () -> Unit, onOpenBuildInfoSheet: () -> Unit, onPrivacyModeChange: (Boolean) -> Unit,
    onCrashTrackingChange: (Boolean) -> Unit, onAnalyticsChange: (Boolean) -> Unit, onAutoCheckUpdateChange: (Boolean) -> Unit,
    onHapticFeedbackChange: (Boolean) -> Unit, onDebugLoggingChange: (Boolean) -> Unit, channelLabel: String,
    versionLabel: String, commitLabel: String, signatureShortLabel: String, signatureLabel: String, verificationLabel: String,
    scope: CoroutineScope, context: Context, themePreset: ThemePreset, privacyModeEnabled: Boolean, customDownloadPath: String?,
    customBackgroundUri: String?, customExportPath: String?, uiState: SettingsUiState, analyticsEnabled: Boolean,
    autoCheckUpdateEnabled: Boolean, versionTapCount: Int, hapticFeedbackEnabled: Boolean, updateResult: String,
    isCheckingUpdate: Boolean, showOnboardingTips: Boolean, crashTrackingEnabled: Boolean, contentSourceMode: ContentSourceMode,
    debugLoggingEnabled: Boolean, animationsEnabled: Boolean, dataSaverEnabled: Boolean, experimentalFeaturesEnabled: Boolean,
    listPageSize: Int, onOpenDonate: () -> Unit
) {
    CompositionLocalProvider(LocalSettingsNavigate provides onNavigate) {
        MobileSettingsNavLayout(
            route = route, onBack = onBack,
            onCategoryClick = { onNavigate("settings_category/${it.name}") },
            onSearchClick = { onNavigate("settings_search") },
            onOpenLanguage = onOpenLanguage, onOpenCache = onOpenCache, onOpenNotifications = onOpenNotifications,
            onOpenDownloads = onOpenDownloads, onOpenPrivacy = onOpenPrivacy, onOpenAccount = onOpenAccount,
            onOpenAbout = onOpenAbout, onOpenFeedback = onOpenFeedback, onOpenDownloadPath = onOpenDownloadPath,
            onOpenExportPath = onOpenExportPath, onOpenClearCache = onOpenClearCache, onOpenAppDetails = onOpenAppDetails,
            onOpenNotificationSettings = onOpenNotificationSettings, onOpenBuildInfoSheet = onOpenBuildInfoSheet,
            onCheckForUpdate = onCheckForUpdate, onShowChangelog = onShowChangelog, onVersionTap = onVersionTap,
            onLogout = onLogout, onOpenContactDialog = onOpenContactDialog, onOpenRepository = onOpenRepository,
            onOpenIssues = onOpenIssues, onOpenCommunity = onOpenCommunity, onOpenReleasePage = onOpenReleasePage,
            onOpenReleaseAssets = onOpenReleaseAssets, onOpenBuildProvenance = onOpenBuildProvenance,
            onResetSettings = onResetSettings, onOpenDonate = onOpenDonate,
            onOpenLicenses = { onNavigate("open_source_licenses") },
            onPrivacyModeChange = onPrivacyModeChange, onCrashTrackingChange = onCrashTrackingChange,
            onAnalyticsChange = onAnalyticsChange, onAutoCheckUpdateChange = onAutoCheckUpdateChange,
            onHapticFeedbackChange = onHapticFeedbackChange,
            onShowOnboardingTipsChange = { scope.launch { SettingsManager.setShowOnboardingTips(context, it) } },
            privacyModeEnabled = privacyModeEnabled, crashTrackingEnabled = crashTrackingEnabled,
            downloadPathLabel = customDownloadPath ?: SettingsManager.getDefaultDownloadPath(context),
            exportPathLabel = customExportPath ?: "未设置", backgroundLabel = customBackgroundUri ?: "默认",
            analyticsEnabled = analyticsEnabled, autoCheckUpdateEnabled = autoCheckUpdateEnabled,
            versionTapCount = versionTapCount, themePresetIndex = themePreset.ordinal, isCheckingUpdate = isCheckingUpdate,
            updateResult = updateResult, hapticFeedbackEnabled = hapticFeedbackEnabled, showOnboardingTips = showOnboardingTips,
            cacheSizeText = uiState.cacheSize, channelLabel = channelLabel, versionLabel = versionLabel,
            commitLabel = commitLabel, signatureShortLabel = signatureShortLabel, signatureLabel = signatureLabel,
            verificationLabel = verificationLabel, isLoading = isLoading, isEmbedded = false, topInsetOverride = 0,
            contentSourceMode = contentSourceMode,
            onContentSourceModeChange = { scope.launch { SettingsManager.setContentSourceMode(context, it) } },
            debugLoggingEnabled = debugLoggingEnabled, onDebugLoggingChange = onDebugLoggingChange,
            animationsEnabled = animationsEnabled,
            onAnimationsChange = { scope.launch { SettingsManager.setAnimations(context, it) } },
            dataSaverEnabled = dataSaverEnabled,
            onDataSaverChange = { scope.launch { SettingsManager.setDataSaver(context, it) } },
            experimentalFeaturesEnabled = experimentalFeaturesEnabled,
            onExperimentalFeaturesChange = { scope.launch { SettingsManager.setExperimentalFeatures(context, it) } },
            hiddenEntries = emptySet(), onHiddenEntriesChange = {},
            listPageSize = listPageSize,
            onListPageSizeChange = { scope.launch { SettingsManager.setListPageSize(context, it) } }
        )
    }
    if (showBuildInfoSheet) {
        SettingsAlertDialog(onDismissBuildInfoSheet, { Text("构建信息") }, {
            Column {
                Text("渠道：$channelLabel")
                Text("版本：$versionLabel")
                Text("提交：$commitLabel")
                Text("签名：$signatureLabel")
                Text("校验：$verificationLabel")
                buildInfo.workflowRun?.let { Text("构建：$it") }
            }
        }, { TextButton(onClick = onDismissBuildInfoSheet) { Text("关闭") } })
    }
}

private class NavRow(val icon: IconKey, val title: String, val value: String? = null, val onClick: () -> Unit)

private class NavSwitch(val icon: IconKey, val title: String, val subtitle: String?, val checked: Boolean, val onChange: (Boolean) -> Unit)

/**
 * The settings list of [route]: the root shows the search entry and the [categories]; a category
 * page shows its entries (sub-pages, dialogs) and its switches, wired to [actions] and [values].
 */
@Composable
fun SettingsNavContent(
    route: SettingsRoute,
    onSearchClick: () -> Unit,
    onOpenClearCache: () -> Unit,
    onOpenContactDialog: () -> Unit,
    onCheckForUpdate: () -> Unit,
    onResetSettings: () -> Unit,
    categories: List<SettingsCategory>,
    onCategoryClick: (SettingsCategory) -> Unit,
    actions: SettingsNavActions,
    values: SettingsNavValues
) {
    val navigate = LocalSettingsNavigate.current
    val a = actions
    val v = values
    val (rows, switches) = when (route) {
        SettingsRootRoute, SettingsSearchRoute -> {
            SettingsHomeSearchEntry(onClick = onSearchClick)
            SettingsGroup {
                categories.forEachIndexed { index, category ->
                    if (index > 0) SettingsDivider()
                    SettingsItem(rememberSemanticIcon(categoryIcon(category)), title = category.title, onClick = { onCategoryClick(category) })
                }
            }
            return
        }
        is SettingsPageRoute -> when (route.page) {
            SettingsCategory.APPEARANCE_INTERACTION -> listOf(
                NavRow(IconKey.APPEARANCE, "外观设置") { navigate("appearance_settings") },
                NavRow(IconKey.ANIMATION, "动画与效果") { navigate("animation_settings") },
                NavRow(IconKey.LAYOUT, "底栏设置") { navigate("bottom_bar_settings") },
                NavRow(IconKey.APP_ICON, "应用图标") { navigate("icon_settings") },
                NavRow(IconKey.TIPS, "使用提示") { navigate("tips_settings") }
            ) to listOf(
                NavSwitch(IconKey.INTERACTION, "触感反馈", "点击与长按时振动", v.hapticFeedbackEnabled, a.onHapticFeedbackChange),
                NavSwitch(IconKey.MOTION, "界面动画", null, v.animationsEnabled, a.onAnimationsChange),
                NavSwitch(IconKey.TIPS, "显示新手提示", null, v.showOnboardingTips, a.onShowOnboardingTipsChange)
            )
            SettingsCategory.CONTENT_PLAYBACK -> listOf(
                NavRow(IconKey.PLAYBACK, "播放设置") { navigate("playback_settings") },
                NavRow(IconKey.PLUGINS, "插件") { navigate("plugins_settings") }
            ) to listOf(
                NavSwitch(IconKey.NETWORK_LOCK, "省流模式", "移动网络下降低画质与预加载", v.dataSaverEnabled, a.onDataSaverChange),
                // the source the root hands its nav content (no file of the tree shows its row; the labels are guesses)
                NavSwitch(IconKey.FEED, "客户端推荐流", "首页推荐读取客户端接口，卡片带不感兴趣原因", v.contentSourceMode == ContentSourceMode.APP) {
                    a.onContentSourceModeChange(if (it) ContentSourceMode.APP else ContentSourceMode.WEB)
                },
                NavSwitch(IconKey.DEVELOPER, "实验功能", null, v.experimentalFeaturesEnabled, a.onExperimentalFeaturesChange)
            )
            SettingsCategory.PRIVACY_STORAGE -> listOf(
                NavRow(IconKey.DOWNLOAD_PATH, "下载位置", v.downloadPathLabel, a.onOpenDownloadPath),
                NavRow(IconKey.EXPORT, "导出位置", v.exportPathLabel, a.onOpenExportPath),
                NavRow(IconKey.CLEAR_CACHE, "清除缓存", v.cacheSizeText, onOpenClearCache),
                NavRow(IconKey.SECURITY, "权限管理") { navigate("permission_settings") },
                NavRow(IconKey.SHARE, "设置分享") { navigate("settings_share") },
                NavRow(IconKey.CLOUD_UPLOAD, "WebDAV 备份") { navigate("webdav_backup") },
                NavRow(IconKey.APP_SETTINGS, "应用详情", onClick = a.onOpenAppDetails)
            ) to listOf(
                NavSwitch(IconKey.PRIVACY, "隐私模式", "不记录观看与搜索历史", v.privacyModeEnabled, a.onPrivacyModeChange),
                NavSwitch(IconKey.BUG_REPORT, "崩溃报告", null, v.crashTrackingEnabled, a.onCrashTrackingChange),
                NavSwitch(IconKey.ANALYTICS, "使用统计", null, v.analyticsEnabled, a.onAnalyticsChange)
            )
            else -> listOf(
                NavRow(IconKey.SYSTEM_UPDATE, "检查更新", v.updateResult, onCheckForUpdate),
                NavRow(IconKey.NEWS, "更新日志", onClick = a.onShowChangelog),
                NavRow(IconKey.VERIFIED, "版本", v.versionLabel, a.onVersionTap),
                NavRow(IconKey.FINGERPRINT, "构建信息", v.signatureShortLabel, a.onOpenBuildInfoSheet),
                NavRow(IconKey.LICENSES, "开源许可", onClick = a.onOpenLicenses),
                NavRow(IconKey.OPEN_LINKS, "联系与反馈", onClick = onOpenContactDialog),
                NavRow(IconKey.LINK, "项目主页", onClick = a.onOpenRepository),
                NavRow(IconKey.REFRESH, "恢复默认设置", onClick = onResetSettings)
            ) to listOf(
                NavSwitch(IconKey.UPDATE_BADGE, "自动检查更新", null, v.autoCheckUpdateEnabled, a.onAutoCheckUpdateChange),
                NavSwitch(IconKey.LOGS, "调试日志", null, v.debugLoggingEnabled, a.onDebugLoggingChange)
            )
        }
    }
    SettingsGroup {
        rows.forEachIndexed { index, row ->
            if (index > 0) SettingsDivider()
            SettingsItem(rememberSemanticIcon(row.icon), title = row.title, onClick = row.onClick, value = row.value)
        }
    }
    SettingsGroup {
        switches.forEachIndexed { index, item ->
            if (index > 0) SettingsDivider()
            SettingsSwitchItem(
                icon = rememberSemanticIcon(item.icon), title = item.title, subtitle = item.subtitle,
                checked = item.checked, onCheckedChange = item.onChange, activeColor = IOSBlue
            )
        }
    }
}

private fun categoryIcon(category: SettingsCategory): IconKey = when (category) {
    SettingsCategory.APPEARANCE_INTERACTION -> IconKey.APPEARANCE
    SettingsCategory.CONTENT_PLAYBACK -> IconKey.PLAYBACK
    SettingsCategory.PRIVACY_STORAGE -> IconKey.PRIVACY
    else -> IconKey.ABOUT
}
