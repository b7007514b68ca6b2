/*
 * Builds the settings screen and its pop-ups, and checks for app updates. SettingsScreen collects
 * persisted preferences and view-model state, derives build and signature labels, and keeps a set
 * of remembered flags, one per dialog or sheet. It passes everything to SettingsScreenContent
 * along with callbacks that either write a preference through SettingsManager in a coroutine or
 * set one of those flags. When a flag is set on the next recomposition, its dialog is drawn, and a
 * single BackHandler clears the flags in a fixed priority order. checkAppUpdate fills shared
 * MutableState holders, and whichever holder becomes non-null decides whether the update dialog or
 * the changelog dialog appears.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.android.purebilibili.R
import com.android.purebilibili.core.theme.LocalSettingsLiquidGlassEnabled
import com.android.purebilibili.feature.settings.SettingsViewModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.launch

/**
 * Full-width dialog holding a title, an image and a caption. The caller shows it while its own
 * flag is true and clears that flag in onDismiss.
 */
@Composable
fun DonateDialog(onDismiss: () -> Unit) {
    // usePlatformDefaultWidth = false stops the platform from forcing its own dialog width, so the
    // Card's fixed 320.dp width is what gets used.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // The container color is transparent so that the Column's gradient below paints the card
        // surface; an opaque container would cover it.
        Card(
            modifier = Modifier.width(320.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.Transparent
            ),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 8.dp
            )
        ) {
            // Vertical gradient from 99% to 95% surface alpha, giving a faintly translucent panel
            // that still follows the theme's surface color.
            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                MaterialTheme.colorScheme.surface.copy(alpha = 0.99f),
                                MaterialTheme.colorScheme.surface.copy(alpha = 0.95f)
                            )
                        )
                    )
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "微信支付",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.padding(top = 12.dp, bottom = 12.dp)
                )
                AsyncImage(
                    model = "",
                    contentDescription = null,
                    modifier = Modifier
                        .size(320.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = "扫码请作者喝咖啡 ☕",
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.padding(top = 12.dp, bottom = 16.dp)
                )
            }
        }
    }
}

/**
 * Phone-style settings layout. It bundles the long flat parameter list into a SettingsNavActions
 * object and a SettingsNavValues object, then renders SettingsNavContent inside
 * SettingsPageScaffold with a title that depends on the route. Both bundles are built from
 * positional arguments, so their order must match the constructors exactly. Swapping two lambdas
 * of the same type (for example two () -> Unit) still compiles but wires the wrong action.
 */
@Composable
fun MobileSettingsNavLayout(
    route: SettingsRoute,
    onBack: () -> Unit,
    onCategoryClick: (SettingsCategory) -> Unit,
    onSearchClick: () -> Unit,
    onOpenLanguage: () -> Unit,
    onOpenCache: () -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenDownloads: () -> Unit,
    onOpenPrivacy: () -> Unit,
    onOpenAccount: () -> Unit,
    onOpenAbout: () -> Unit,
    onOpenFeedback: () -> Unit,
    onOpenDownloadPath: () -> Unit,
    onOpenExportPath: () -> Unit,
    onOpenClearCache: () -> Unit,
    onOpenAppDetails: () -> Unit,
    onOpenNotificationSettings: () -> Unit,
    onOpenBuildInfoSheet: () -> Unit,
    onCheckForUpdate: () -> Unit,
    onShowChangelog: () -> Unit,
    onVersionTap: () -> Unit,
    onLogout: () -> Unit,
    onOpenContactDialog: () -> Unit,
    onOpenRepository: () -> Unit,
    onOpenIssues: () -> Unit,
    onOpenCommunity: () -> Unit,
    onOpenReleasePage: () -> Unit,
    onOpenReleaseAssets: () -> Unit,
    onOpenBuildProvenance: () -> Unit,
    onResetSettings: () -> Unit,
    onOpenDonate: () -> Unit,
    onOpenLicenses: () -> Unit,
    onPrivacyModeChange: (Boolean) -> Unit,
    onCrashTrackingChange: (Boolean) -> Unit,
    onAnalyticsChange: (Boolean) -> Unit,
    onAutoCheckUpdateChange: (Boolean) -> Unit,
    onHapticFeedbackChange: (Boolean) -> Unit,
    onShowOnboardingTipsChange: (Boolean) -> Unit,
    privacyModeEnabled: Boolean,
    crashTrackingEnabled: Boolean,
    downloadPathLabel: String,
    exportPathLabel: String,
    backgroundLabel: String,
    analyticsEnabled: Boolean,
    autoCheckUpdateEnabled: Boolean,
    versionTapCount: Int,
    themePresetIndex: Int,
    isCheckingUpdate: Boolean,
    updateResult: String,
    hapticFeedbackEnabled: Boolean,
    showOnboardingTips: Boolean,
    cacheSizeText: String,
    channelLabel: String,
    versionLabel: String,
    commitLabel: String,
    signatureShortLabel: String,
    signatureLabel: String,
    verificationLabel: String,
    isLoading: Boolean,
    isEmbedded: Boolean,
    topInsetOverride: Int,
    contentSourceMode: ContentSourceMode,
    onContentSourceModeChange: (ContentSourceMode) -> Unit,
    debugLoggingEnabled: Boolean,
    onDebugLoggingChange: (Boolean) -> Unit,
    animationsEnabled: Boolean,
    onAnimationsChange: (Boolean) -> Unit,
    dataSaverEnabled: Boolean,
    onDataSaverChange: (Boolean) -> Unit,
    experimentalFeaturesEnabled: Boolean,
    onExperimentalFeaturesChange: (Boolean) -> Unit,
    hiddenEntries: Set<String>,
    onHiddenEntriesChange: (Set<String>) -> Unit,
    listPageSize: Int,
    onListPageSizeChange: (Int) -> Unit
) {
    val windowLayout = LocalWindowLayoutInfo.current
    // Remembered without keys, so the four categories and their order are fixed for the lifetime
    // of this composition; reordering this list reorders the root page.
    val categories = remember {
        listOf(
            SettingsCategory.APPEARANCE_INTERACTION,
            SettingsCategory.CONTENT_PLAYBACK,
            SettingsCategory.PRIVACY_STORAGE,
            SettingsCategory.SYSTEM_ABOUT
        )
    }
    val isTabletLayout = LocalIsTabletLayout.current
    // The top padding combines the status-bar inset with the tablet flag, the embedded flag, the
    // window size class and topInsetOverride. The rules live in resolveSettingsTopPadding.
    val topPadding = resolveSettingsTopPadding(
        WindowInsets.statusBars.asPaddingValues(),
        isTabletLayout,
        isEmbedded,
        windowLayout.sizeClass,
        topInsetOverride
    )
    // The root route and the search route get fixed titles. Every other page route uses its page's
    // own title, and the when covers every route kind, so there is no else branch.
    val title = when (route) {
        SettingsRootRoute -> "设置"
        SettingsSearchRoute -> "搜索"
        is SettingsPageRoute -> route.page.title
    }
    val backLabel = stringResource(R.string.common_back)
    // The argument order here differs from this function's parameter order (onOpenPrivacy comes
    // before onOpenDownloads, for instance). Check it against the SettingsNavActions constructor
    // before editing.
    val actions = SettingsNavActions(
        onOpenLanguage, onOpenCache, onOpenNotifications, onOpenPrivacy, onOpenDownloads, onOpenLicenses,
        onOpenAbout, onOpenFeedback, onOpenIssues, onOpenCommunity, onOpenReleasePage, onOpenReleaseAssets,
        onOpenBuildProvenance, onOpenClearCache, onOpenContactDialog, onOpenRepository, onResetSettings,
        onOpenExportPath, onOpenDownloadPath, onOpenAppDetails, onOpenNotificationSettings, onOpenBuildInfoSheet,
        onCheckForUpdate, onShowChangelog, onVersionTap, onLogout, onOpenAccount, onOpenDonate,
        onPrivacyModeChange, onCrashTrackingChange, onAnalyticsChange, onAutoCheckUpdateChange,
        onHapticFeedbackChange, onShowOnboardingTipsChange, onContentSourceModeChange, onDebugLoggingChange,
        onAnimationsChange, onDataSaverChange, onExperimentalFeaturesChange, onHiddenEntriesChange,
        onListPageSizeChange
    )
    // The same positional rule applies here. Several adjacent fields are Booleans or Strings, so a
    // misplaced argument compiles silently and shows the wrong value on screen.
    val values = SettingsNavValues(
        privacyModeEnabled, crashTrackingEnabled, analyticsEnabled, autoCheckUpdateEnabled, versionTapCount,
        downloadPathLabel, exportPathLabel, backgroundLabel, isCheckingUpdate, updateResult, hapticFeedbackEnabled,
        showOnboardingTips, cacheSizeText, channelLabel, versionLabel, commitLabel, signatureShortLabel,
        signatureLabel, verificationLabel, themePresetIndex, contentSourceMode, debugLoggingEnabled,
        animationsEnabled, dataSaverEnabled, experimentalFeaturesEnabled, hiddenEntries, listPageSize
    )
    // Some callbacks are passed both directly and inside actions, so SettingsNavContent can reach
    // them either way.
    SettingsPageScaffold(title, onBack, backLabel, topPadding) {
        SettingsNavContent(
            route,
            onSearchClick,
            onOpenClearCache,
            onOpenContactDialog,
            onCheckForUpdate,
            onResetSettings,
            categories,
            onCategoryClick,
            actions,
            values
        )
    }
}

// 设置分组标题
@Composable
fun SettingsCategoryHeader(text: String) {
    // The label is drawn at 86% of onSurfaceVariant's alpha, which keeps the group header quieter
    // than the rows beneath it.
    Text(
        text = text,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.86f),
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 8.dp)
    )
}

/**
 * Stateful entry point for settings. It turns preferences, view-model state and local dialog flags
 * into the values and callbacks SettingsScreenContent needs. It also owns every dialog's
 * visibility, the cache-clear workflow, version-tap counting and the update check. Callers supply
 * navigation lambdas; the preference toggles are handled here by writing to SettingsManager.
 */
@SuppressLint("DefaultLocale")
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    onBack: () -> Unit,
    onOpenAccount: () -> Unit,
    onOpenLanguage: () -> Unit,
    onOpenCache: () -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenPrivacy: () -> Unit,
    onOpenDownloads: () -> Unit,
    onOpenAbout: () -> Unit,
    onOpenFeedback: () -> Unit,
    onCheckUpdate: () -> Unit,
    onClearCache: () -> Unit,
    onLogout: () -> Unit,
    onNavigate: (String) -> Unit,
    onResetSettings: () -> Unit,
    route: SettingsRoute = SettingsRootRoute,
    hazeState: HazeState?,
    isLoading: Boolean
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val uriHandler = LocalUriHandler.current
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // View-model state, collected with lifecycle awareness. It supplies the cache breakdown and
    // the liquid-glass flag used further down.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Each preference flow shows its initialValue until the first emission arrives. For one frame,
    // for example, analytics reads as on and privacy mode as off, whatever is stored.
    val privacyModeEnabled by SettingsManager.getPrivacyMode(context).collectAsStateWithLifecycle(initialValue = false)
    val crashTrackingEnabled by SettingsManager.getCrashTracking(context).collectAsStateWithLifecycle(initialValue = false)
    val analyticsEnabled by SettingsManager.getAnalytics(context).collectAsStateWithLifecycle(initialValue = true)
    val autoCheckUpdateEnabled by SettingsManager.getAutoCheckUpdate(context).collectAsStateWithLifecycle(initialValue = true)
    val hapticFeedbackEnabled by SettingsManager.getHapticFeedback(context).collectAsStateWithLifecycle(initialValue = true)
    val customBackgroundUri by SettingsManager.getCustomBackgroundUri(context).collectAsStateWithLifecycle(initialValue = null)
    val customDownloadPath by SettingsManager.getCustomDownloadPath(context).collectAsStateWithLifecycle(initialValue = null)
    val customExportPath by SettingsManager.getCustomExportPath(context).collectAsStateWithLifecycle(initialValue = null)
    val contentSourceMode by SettingsManager.getContentSourceMode(context).collectAsStateWithLifecycle(initialValue = ContentSourceMode.WEB)
    val showOnboardingTips by SettingsManager.getShowOnboardingTips(context).collectAsStateWithLifecycle(initialValue = true)
    val debugLoggingEnabled by SettingsManager.getDebugLogging(context).collectAsStateWithLifecycle(initialValue = false)
    val listPageSize by SettingsManager.getListPageSize(context).collectAsStateWithLifecycle(initialValue = 20)
    val themePreset by SettingsManager.getThemePreset(context).collectAsStateWithLifecycle(initialValue = ThemePreset.DEFAULT)
    val animationsEnabled by SettingsManager.getAnimations(context).collectAsStateWithLifecycle(initialValue = true)
    val dataSaverEnabled by SettingsManager.getDataSaver(context).collectAsStateWithLifecycle(initialValue = false)
    val experimentalFeaturesEnabled by SettingsManager.getExperimentalFeatures(context).collectAsStateWithLifecycle(initialValue = false)

    // The cache clear runs as a small state machine. showClearCacheDialog shows the picker.
    // isClearingCache starts the LaunchedEffect that does the clearing. clearCacheResult, together
    // with isClearingCache, shows the result dialog.
    var showClearCacheDialog by remember { mutableStateOf(false) }
    var isClearingCache by remember { mutableStateOf(false) }
    var clearCacheResult by remember { mutableStateOf<CacheClearResult?>(null) }
    // The full list of clearable targets, computed once. It is only the set of options; the user's
    // choice is held separately below.
    val cacheClearOptions = remember { allCacheClearTargets() }
    // The targets currently ticked in the picker. They are reset to the defaults each time the
    // picker opens.
    var selectedCacheTargets by remember { mutableStateOf(defaultCacheClearTargets()) }
    // A snapshot of the selection, taken on confirm. The clear uses this copy, so later edits to
    // selectedCacheTargets (such as the reset on reopen) cannot change what an in-flight clear
    // removes.
    var pendingClearTargets by remember { mutableStateOf(defaultCacheClearTargets()) }
    // Recomputed only when the cache breakdown or the ticked targets change, so the picker's
    // summary text follows each checkbox toggle.
    val cacheSummary = remember(uiState.cacheBreakdown, selectedCacheTargets) {
        describeCacheSelection(uiState.cacheBreakdown, selectedCacheTargets)
    }
    // Counts taps on the version row. shouldRevealVersionDialog decides at which count the dialog
    // opens, and closing that dialog resets the count to 0.
    val versionTapCount = remember { mutableIntStateOf(0) }
    var showVersionTapDialog by remember { mutableStateOf(false) }
    var showDownloadPathDialog by remember { mutableStateOf(false) }
    var showExportPathDialog by remember { mutableStateOf(false) }

    // 捐赠弹窗状态
    var showDonateDialog by remember { mutableStateOf(false) }
    var showContactDialog by remember { mutableStateOf(false) }

    // 🔥 检查更新 - 使用 state 保存结果
    val isCheckingUpdate = remember { mutableStateOf(false) }
    val updateResult = remember { mutableStateOf("点击检查") }
    val availableUpdate = remember { mutableStateOf<ReleaseInfo?>(null) }
    val changelogRelease = remember { mutableStateOf<ReleaseInfo?>(null) }
    // The download progress of an update. It is shared by the update dialog's body and by both of
    // its buttons, so they all show and change the same download.
    val downloadState = remember { mutableStateOf(AppUpdateDownloadState(0L, 63)) }
    var currentRelease by remember { mutableStateOf<ReleaseInfo?>(null) }
    var installedSignature by remember { mutableStateOf<String?>(null) }
    var showBuildInfoSheet by remember { mutableStateOf(false) }

    val buildInfoPresenter = remember { BuildInfoPresenter() }
    // Recomputed when the installed signature or the installed release arrives from the startup
    // effect. Every label below is keyed on fields of this result.
    val buildInfo = remember(currentRelease, installedSignature) {
        buildInfoPresenter.resolve("local", "", "", "", installedSignature, currentRelease)
    }
    // The channel label reads only buildInfo.channel. Like the labels below, it is re-derived only
    // when its own keyed fields change, not on every buildInfo change.
    val channelLabel = remember(buildInfo.channel) { buildInfoPresenter.describeChannel(buildInfo.channel) }
    // 没有提交与构建流水线信息时视为本地构建
    val buildSourceLabel = remember(buildInfo.workflowRun, buildInfo.commitSha) {
        // Example: if workflowRun is null and commitSha is non-blank, the label is the release
        // one. Only when both are null or blank is the local-build label chosen.
        if (buildInfo.workflowRun.isNullOrBlank() && buildInfo.commitSha.isNullOrBlank()) "本地构建" else "GitHub Release"
    }
    // When buildFlavor is null, the flavor falls back to "local" before it is combined with the
    // source label.
    val versionLabel = remember(buildInfo.buildFlavor, buildSourceLabel) {
        buildInfoPresenter.formatLabel(buildInfo.buildFlavor ?: "local", buildSourceLabel)
    }
    // Null commit and workflow values become empty strings before joinDetails combines them.
    val commitLabel = remember(buildInfo.commitSha, buildInfo.workflowRun) {
        buildInfoPresenter.joinDetails(buildInfo.commitSha ?: "", buildInfo.workflowRun ?: "")
    }
    // signatureShortLabel is the shortened form produced by the presenter. signatureLabel shows
    // the full installed signature, or a not-read placeholder until readInstalledSignature
    // returns.
    val signatureShortLabel = remember(installedSignature) { buildInfoPresenter.shortenSignature(installedSignature) }
    val signatureLabel = remember(installedSignature) { installedSignature ?: "未读取" }
    // Keyed on all four verification inputs, so a change to any of them (the actual signature
    // arriving, for example) refreshes the text.
    val verificationLabel = remember(
        buildInfo.expectedSignature,
        buildInfo.actualSignature,
        buildInfo.signatureMatches,
        buildInfo.isOfficialBuild
    ) {
        buildInfoPresenter.formatVerification(
            buildInfo.expectedSignature,
            buildInfo.actualSignature,
            buildInfo.signatureMatches,
            buildInfo.isOfficialBuild
        )
    }

    // A caller that passes no HazeState gets one remembered locally, so the blur state persists
    // across recompositions either way.
    val resolvedHazeState = hazeState ?: rememberHazeState()
    // Read once and used as the fallback text in the download-path dialog when no custom path is
    // stored.
    val defaultDownloadPath = remember { SettingsManager.getDefaultDownloadPath(context) }

    // OpenDocumentTree returns null when the user cancels, so only a chosen folder is saved. Its
    // URI is stored as a string in a coroutine because the setter suspends.
    val downloadPathLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            scope.launch { SettingsManager.setCustomDownloadPath(context, uri.toString()) }
        }
    }
    val exportPathLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            scope.launch { SettingsManager.setCustomExportPath(context, uri.toString()) }
        }
    }

    // Resetting the selection before showing the picker means each opening starts from the
    // defaults, not from the previous choice.
    val onOpenClearCache: () -> Unit = {
        selectedCacheTargets = defaultCacheClearTargets()
        showClearCacheDialog = true
    }
    val onOpenDownloadPath: () -> Unit = { showDownloadPathDialog = true }
    val onOpenExportPath: () -> Unit = { showExportPathDialog = true }
    // Each toggle only writes the preference. The new value returns through the matching collected
    // flow above, which then redraws the switch.
    val onPrivacyModeChange: (Boolean) -> Unit = { enabled ->
        scope.launch { SettingsManager.setPrivacyMode(context, enabled) }
    }
    val onCrashTrackingChange: (Boolean) -> Unit = { enabled ->
        scope.launch { SettingsManager.setCrashTracking(context, enabled) }
    }
    val onAnalyticsChange: (Boolean) -> Unit = { enabled ->
        scope.launch { SettingsManager.setAnalytics(context, enabled) }
    }
    val onAutoCheckUpdateChange: (Boolean) -> Unit = { enabled ->
        scope.launch { SettingsManager.setAutoCheckUpdate(context, enabled) }
    }
    val onHapticFeedbackChange: (Boolean) -> Unit = { enabled ->
        scope.launch { SettingsManager.setHapticFeedback(context, enabled) }
    }
    val onDebugLoggingChange: (Boolean) -> Unit = { enabled ->
        scope.launch { SettingsManager.setDebugLogging(context, enabled) }
    }
    // Each tap gives haptic feedback and increments the counter first, then asks
    // shouldRevealVersionDialog whether this new count should open the dialog.
    val onVersionTap: () -> Unit = {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        versionTapCount.intValue++
        if (shouldRevealVersionDialog(context, versionTapCount.intValue)) {
            showVersionTapDialog = true
        }
    }
    val onOpenAppDetails: () -> Unit = { openAppDetailsSettings(context) }
    val onOpenRepository: () -> Unit = { uriHandler.openUri(ProjectLinks.REPOSITORY) }
    val onOpenIssues: () -> Unit = { uriHandler.openUri(ProjectLinks.ISSUES) }
    val onOpenCommunity: () -> Unit = { uriHandler.openUri(ProjectLinks.COMMUNITY) }
    // currentRelease stays null until loadInstalledRelease returns, so these helpers can receive
    // null if the user taps before then.
    val onOpenReleasePage: () -> Unit = { openReleasePage(uriHandler, currentRelease) }
    val onOpenBuildProvenance: () -> Unit = {
        buildInfoPresenter.provenanceUrl(buildInfo)?.let { uriHandler.openUri(it) }
    }
    val onOpenReleaseAssets: () -> Unit = { openReleaseAssets(uriHandler, currentRelease) }
    val onOpenContactDialog: () -> Unit = { showContactDialog = true }
    val onOpenBuildInfoSheet: () -> Unit = { showBuildInfoSheet = true }
    // A user-started check: silent = false shows progress text and a toast when there is nothing
    // to prompt, and showChangelog = false means no changelog dialog on success.
    val onCheckForUpdate: () -> Unit = {
        scope.launch {
            checkAppUpdate(isCheckingUpdate, updateResult, context, availableUpdate, changelogRelease, false, false)
        }
    }
    // Silent, so no progress text and no "nothing new" toast. With showChangelog = true, a
    // successful check with no newer version opens the changelog dialog, and a failure still shows
    // a toast.
    val onShowChangelog: () -> Unit = {
        scope.launch {
            checkAppUpdate(isCheckingUpdate, updateResult, context, availableUpdate, changelogRelease, true, true)
        }
    }

    // Keyed on isClearingCache: setting it to true starts the clear. Setting it back to false
    // (from the result dialog or from Back) changes the key, which cancels any clear still running
    // in this coroutine.
    LaunchedEffect(isClearingCache) {
        if (isClearingCache) {
            clearCacheResult = viewModel.clearCache(context, pendingClearTargets)
        }
    }
    // Runs once when the screen enters composition. The steps run one after another, so the
    // release load starts only after the signature read finishes. Each assignment updates the
    // buildInfo keys and refreshes the labels.
    LaunchedEffect(Unit) {
        viewModel.refreshCacheStats(context)
        installedSignature = readInstalledSignature(context)
        currentRelease = viewModel.loadInstalledRelease()
    }
    val view = LocalView.current
    // When the screen leaves composition, SettingsManager is told that settings have closed.
    DisposableEffect(Unit) {
        onDispose { SettingsManager.onSettingsClosed(context) }
    }

    // The confirm lambda copies the selection to pendingClearTargets before setting
    // isClearingCache, so the LaunchedEffect reads the confirmed set when it starts.
    if (showClearCacheDialog) {
        ClearCacheDialog(
            cacheSummary,
            cacheClearOptions,
            selectedCacheTargets,
            { target, checked ->
                selectedCacheTargets = if (checked) selectedCacheTargets + target else selectedCacheTargets - target
            },
            {
                pendingClearTargets = selectedCacheTargets
                showClearCacheDialog = false
                isClearingCache = true
            },
            { showClearCacheDialog = false }
        )
    }

    // Copied to a local val so the null check below smart-casts; a delegated state property cannot
    // be smart-cast.
    val finishedClearResult = clearCacheResult
    // The result dialog needs both conditions: clearing has started and a result has come back.
    // Its dismiss resets both, so the next confirm changes the effect key from false to true and
    // runs a new clear.
    if (isClearingCache && finishedClearResult != null) {
        ClearCacheResultDialog(finishedClearResult) {
            isClearingCache = false
            clearCacheResult = null
        }
    }

    // While no custom path is stored the body shows defaultDownloadPath. The reset button writes
    // null, which sends customDownloadPath back to null and restores that fallback text.
    if (showDownloadPathDialog) {
        SettingsAlertDialog(
            { showDownloadPathDialog = false },
            { Text("下载位置") },
            { Text(customDownloadPath ?: defaultDownloadPath) },
            {
                TextButton(onClick = {
                    showDownloadPathDialog = false
                    downloadPathLauncher.launch(null)
                }) { Text("选择文件夹") }
            },
            {
                // The dialog is closed at once while the null write finishes in the background.
                TextButton(onClick = {
                    scope.launch { SettingsManager.setCustomDownloadPath(context, null) }
                    showDownloadPathDialog = false
                }) { Text("恢复默认") }
            }
        )
    }

    // Unlike the download dialog there is no default to fall back on, so an unset export path
    // shows as empty text.
    if (showExportPathDialog) {
        SettingsAlertDialog(
            { showExportPathDialog = false },
            { Text("导出位置") },
            { Text(customExportPath.orEmpty()) },
            {
                TextButton(onClick = {
                    showExportPathDialog = false
                    exportPathLauncher.launch(null)
                }) { Text("选择文件夹") }
            },
            {
                TextButton(onClick = {
                    scope.launch { SettingsManager.setCustomExportPath(context, null) }
                    showExportPathDialog = false
                }) { Text("恢复默认") }
            }
        )
    }

    // Both ways of closing this dialog, dismissing it or pressing the button, also reset the tap
    // counter to 0, so the user must tap the full sequence again to reopen it.
    if (showVersionTapDialog) {
        SettingsAlertDialog(
            {
                showVersionTapDialog = false
                versionTapCount.intValue = 0
            },
            { Text("提示") },
            { Text(versionLabel) },
            {
                TextButton(onClick = {
                    showVersionTapDialog = false
                    versionTapCount.intValue = 0
                }) { Text("好的") }
            }
        )
    }

    if (showDonateDialog) {
        DonateDialog(onDismiss = { showDonateDialog = false })
    }

    if (showContactDialog) {
        ContactLinksDialog({ showContactDialog = false }, onOpenCommunity, onOpenRepository)
    }

    // The update dialog shows whenever availableUpdate holds a release. Every close path sets it
    // back to null. The remembered values inside exist only while the dialog is shown and are
    // rebuilt for the next release.
    availableUpdate.value?.let { release ->
        val assets = release.assets
        // Release notes are cleaned once per body text, and the installable asset is chosen once
        // per asset list. This keeps the work out of every recomposition while a download updates
        // progress.
        val releaseNotes = remember(release.body) { cleanReleaseNotes(release.body) }
        val installableAsset = remember(assets) { selectInstallableAsset(assets) }
        val versionText = remember(release.buildMetadata?.version) {
            buildInfoPresenter.formatLabel(release.buildMetadata?.version, "未知")
        }
        val commitText = remember(release.buildMetadata?.commit, release.buildMetadata?.workflowRun) {
            buildInfoPresenter.joinDetails(release.buildMetadata?.commit, release.buildMetadata?.workflowRun)
        }
        val attestationText = remember(release.attestation?.url) {
            if (!release.attestation?.url.isNullOrBlank()) "GitHub Attestation" else "未提供"
        }
        // A background with luminance below 0.5 counts as dark. For example, black (0.0) selects
        // the dark palette and white (1.0) the light one.
        val isDarkBackground = resolvedBackgroundColor().luminance() < 0.5f
        val palette = remember(isDarkBackground) { releaseDialogPalette(isDarkBackground) }
        val notesScrollState = rememberScrollState()
        // The confirm button receives availableUpdate and downloadState, so it can start the
        // download and close the dialog itself. The dismiss button gets the same download state.
        SettingsAlertDialog(
            { availableUpdate.value = null },
            { ReleaseDialogTitle(release, palette) },
            {
                UpdateDialogBody(
                    release, palette, installableAsset, versionText, commitText, attestationText,
                    notesScrollState, releaseNotes, downloadState
                )
            },
            {
                UpdateDialogConfirmButton(
                    context, installableAsset, uriHandler, release, scope, downloadState, availableUpdate
                )
            },
            { UpdateDialogDismissButton(availableUpdate, downloadState) }
        )
    }

    // The same layout as the update dialog, with no asset or download handling. It shows when
    // changelogRelease holds a release and closes by setting it to null.
    changelogRelease.value?.let { release ->
        val releaseNotes = remember(release.body) { cleanReleaseNotes(release.body) }
        val versionText = remember(release.buildMetadata?.version) {
            buildInfoPresenter.formatLabel(release.buildMetadata?.version, "未知")
        }
        val commitText = remember(release.buildMetadata?.commit, release.buildMetadata?.workflowRun) {
            buildInfoPresenter.joinDetails(release.buildMetadata?.commit, release.buildMetadata?.workflowRun)
        }
        val attestationText = remember(release.attestation?.url) {
            if (!release.attestation?.url.isNullOrBlank()) "GitHub Attestation" else "未提供"
        }
        val isDarkBackground = resolvedBackgroundColor().luminance() < 0.5f
        val palette = remember(isDarkBackground) { releaseDialogPalette(isDarkBackground) }
        val notesScrollState = rememberScrollState()
        SettingsAlertDialog(
            { changelogRelease.value = null },
            { ReleaseDialogTitle(release, palette) },
            {
                ChangelogDialogBody(
                    release, palette, versionText, commitText, attestationText, notesScrollState, releaseNotes
                )
            },
            { ChangelogDialogConfirmButton(uriHandler, release, changelogRelease) },
            {
                TextButton(onClick = { changelogRelease.value = null }) { Text("关闭") }
            }
        )
    }

    val onOpenNotificationSettings: () -> Unit = { openNotificationSettings(context) }

    // Collapses all ten overlay flags into a single value. The BackHandler below is enabled only
    // when that value is not NONE, so when nothing is open, Back passes to the enclosing
    // navigation.
    val activeOverlay = resolveSettingsOverlay(
        isClearingCache,
        showClearCacheDialog,
        showDownloadPathDialog,
        showExportPathDialog,
        showVersionTapDialog,
        showDonateDialog,
        showContactDialog,
        availableUpdate.value != null,
        changelogRelease.value != null,
        showBuildInfoSheet
    )
    BackHandler(enabled = activeOverlay != SettingsOverlay.NONE) {
        if (activeOverlay == SettingsOverlay.NONE) return@BackHandler
        // Exactly one overlay closes per Back press, topmost first: the build-info sheet, then the
        // release dialogs, then the smaller dialogs, and finally a running or finished cache
        // clear.
        when {
            showBuildInfoSheet -> showBuildInfoSheet = false
            changelogRelease.value != null -> changelogRelease.value = null
            availableUpdate.value != null -> availableUpdate.value = null
            showContactDialog -> showContactDialog = false
            showDonateDialog -> showDonateDialog = false
            showVersionTapDialog -> {
                showVersionTapDialog = false
                versionTapCount.intValue = 0
            }
            showExportPathDialog -> showExportPathDialog = false
            showDownloadPathDialog -> showDownloadPathDialog = false
            showClearCacheDialog -> showClearCacheDialog = false
            // Clearing both fields hides the result dialog. Changing isClearingCache also cancels
            // a clear that has not yet returned.
            isClearingCache -> {
                isClearingCache = false
                clearCacheResult = null
            }
        }
    }

    // Passes the view model's liquid-glass flag down through a composition local instead of a
    // parameter, so any nested setting row can read it.
    CompositionLocalProvider(LocalSettingsLiquidGlassEnabled provides uiState.androidNativeLiquidGlassEnabled) {
        // All visible state is passed by value, apart from the few flags this function must reset
        // through callbacks. The donate callback sets a local flag, so the donate dialog is shown
        // and closed entirely by this screen.
        SettingsScreenContent(
            hazeState = resolvedHazeState,
            showBuildInfoSheet = showBuildInfoSheet,
            onDismissBuildInfoSheet = { showBuildInfoSheet = false },
            configuration = configuration,
            isLoading = isLoading,
            buildInfo = buildInfo,
            route = route,
            onBack = onBack,
            onNavigate = onNavigate,
            onResetSettings = onResetSettings,
            onOpenLanguage = onOpenLanguage,
            onOpenCache = onOpenCache,
            onOpenNotifications = onOpenNotifications,
            onOpenPrivacy = onOpenPrivacy,
            onCheckUpdate = onCheckUpdate,
            onClearCache = onClearCache,
            onOpenDownloads = onOpenDownloads,
            onOpenAppDetails = onOpenAppDetails,
            onOpenAccount = onOpenAccount,
            onOpenContactDialog = onOpenContactDialog,
            onOpenCommunity = onOpenCommunity,
            onOpenReleasePage = onOpenReleasePage,
            onOpenBuildProvenance = onOpenBuildProvenance,
            onOpenReleaseAssets = onOpenReleaseAssets,
            onCheckForUpdate = onCheckForUpdate,
            onShowChangelog = onShowChangelog,
            onVersionTap = onVersionTap,
            onLogout = onLogout,
            onOpenRepository = onOpenRepository,
            onOpenIssues = onOpenIssues,
            onOpenAbout = onOpenAbout,
            onOpenFeedback = onOpenFeedback,
            onOpenDownloadPath = onOpenDownloadPath,
            onOpenExportPath = onOpenExportPath,
            onOpenClearCache = onOpenClearCache,
            onOpenNotificationSettings = onOpenNotificationSettings,
            onOpenBuildInfoSheet = onOpenBuildInfoSheet,
            onPrivacyModeChange = onPrivacyModeChange,
            onCrashTrackingChange = onCrashTrackingChange,
            onAnalyticsChange = onAnalyticsChange,
            onAutoCheckUpdateChange = onAutoCheckUpdateChange,
            onHapticFeedbackChange = onHapticFeedbackChange,
            onDebugLoggingChange = onDebugLoggingChange,
            channelLabel = channelLabel,
            versionLabel = versionLabel,
            commitLabel = commitLabel,
            signatureShortLabel = signatureShortLabel,
            signatureLabel = signatureLabel,
            verificationLabel = verificationLabel,
            scope = scope,
            context = context,
            themePreset = themePreset,
            privacyModeEnabled = privacyModeEnabled,
            customDownloadPath = customDownloadPath,
            customBackgroundUri = customBackgroundUri,
            customExportPath = customExportPath,
            uiState = uiState,
            analyticsEnabled = analyticsEnabled,
            autoCheckUpdateEnabled = autoCheckUpdateEnabled,
            versionTapCount = versionTapCount.intValue,
            hapticFeedbackEnabled = hapticFeedbackEnabled,
            updateResult = updateResult.value,
            isCheckingUpdate = isCheckingUpdate.value,
            showOnboardingTips = showOnboardingTips,
            crashTrackingEnabled = crashTrackingEnabled,
            contentSourceMode = contentSourceMode,
            debugLoggingEnabled = debugLoggingEnabled,
            animationsEnabled = animationsEnabled,
            dataSaverEnabled = dataSaverEnabled,
            experimentalFeaturesEnabled = experimentalFeaturesEnabled,
            listPageSize = listPageSize,
            onOpenDonate = { showDonateDialog = true }
        )
    }
}

/**
 * Runs one update check and routes its outcome into the caller's state holders. On success, a
 * newer version goes to availableUpdate. If there is none, info goes to changelogRelease when
 * showChangelog is set; otherwise a toast appears unless silent is set. resultText always receives
 * the checker's message on success. On failure, the text changes and a toast shows only for
 * non-silent calls or changelog requests.
 */
suspend fun checkAppUpdate(
    isChecking: MutableState<Boolean>,
    resultText: MutableState<String>,
    context: Context,
    availableUpdate: MutableState<ReleaseInfo?>,
    changelogRelease: MutableState<ReleaseInfo?>,
    silent: Boolean,
    showChangelog: Boolean
) {
    // isChecking is set before the network call and cleared after both result handlers, so the UI
    // can show progress for the whole check.
    isChecking.value = true
    if (!silent) {
        resultText.value = "检查中..."
    }
    // The version string passed here is what the checker compares against. Changing it changes
    // which releases count as newer.
    val result = UpdateChecker.checkForUpdate("9.9.7")
    result.onSuccess { info ->
        resultText.value = info.message
        // An available update wins over the changelog request. For example, with showChangelog =
        // true and a newer release found, the update dialog opens and the changelog dialog does
        // not.
        val prompt = when {
            info.isUpdateAvailable -> UpdatePromptType.UPDATE_AVAILABLE
            showChangelog -> UpdatePromptType.CHANGELOG
            else -> UpdatePromptType.NONE
        }
        // Only the NONE outcome can show a toast. The other two outcomes set a holder, and
        // SettingsScreen turns that holder into a dialog on its next recomposition.
        when (prompt) {
            UpdatePromptType.NONE -> if (!silent) {
                Toast.makeText(context, info.message, Toast.LENGTH_SHORT).show()
            }
            UpdatePromptType.UPDATE_AVAILABLE -> availableUpdate.value = info
            UpdatePromptType.CHANGELOG -> changelogRelease.value = info
        }
    }
    // For example, the changelog path (silent = true, showChangelog = true) still reports a
    // failure. A silent call without a changelog request leaves the text and the screen unchanged.
    result.onFailure { error ->
        // 静默检查只在需要展示更新日志时提示失败
        if (!silent || showChangelog) {
            resultText.value = "检查失败"
            Toast.makeText(context, error.message ?: "更新检查失败，请稍后重试", Toast.LENGTH_SHORT).show()
        }
    }
    // Reached after whichever handler ran, so the progress flag is cleared for both success and
    // failure results.
    isChecking.value = false
}
