/*
 * Renders the settings screen in Compose from one holder that carries callbacks, display texts and
 * state objects. While the loading flag is set it shows only a loading indicator. Otherwise it
 * reads each state's current value, builds remembered action objects and passes everything to
 * SettingsScreenContent inside a full-size Box that is the haze blur source. The values are read
 * during composition, so a change to any state it reads recomposes the screen.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

/**
 * Most screen values arrive as State objects, not plain values, so invoke reads them during
 * composition and is recomposed when they change; isLoading and dialogState are MutableState
 * because they are handed to SettingsStateSetter objects below.
 */
class SettingsContent(
    private val hazeState: HazeState,
    private val isLoading: MutableState<Boolean>,
    private val configuration: Configuration,
    private val useCompactLayout: Boolean,
    private val viewModel: ReleaseInfo,
    private val uiState: CategoryLike,
    private val onBack: () -> Unit,
    private val onNavigate: (SettingsNavigationState) -> Unit,
    private val onOpenAccount: () -> Unit,
    private val onOpenTheme: () -> Unit,
    private val onOpenLanguage: () -> Unit,
    private val onOpenCache: () -> Unit,
    private val onOpenNotifications: () -> Unit,
    private val onOpenPrivacy: () -> Unit,
    private val onOpenDownloads: () -> Unit,
    private val onOpenPlayback: () -> Unit,
    private val onOpenDanmaku: () -> Unit,
    private val onOpenAbout: () -> Unit,
    private val onOpenFeedback: () -> Unit,
    private val onToggleAutoPlay: () -> Unit,
    private val onToggleDarkMode: () -> Unit,
    private val onToggleHaze: () -> Unit,
    private val onToggleGesture: () -> Unit,
    private val onToggleSubtitle: () -> Unit,
    private val onToggleHardwareDecode: () -> Unit,
    private val onToggleNotify: () -> Unit,
    private val onClearCache: () -> Unit,
    private val onLogout: () -> Unit,
    private val onCheckUpdate: () -> Unit,
    private val onResetSettings: () -> Unit,
    private val onExportData: () -> Unit,
    private val onImportData: () -> Unit,
    private val onOpenHelp: () -> Unit,
    private val onRateApp: () -> Unit,
    private val onOpenLicenses: () -> Unit,
    private val onOpenPrivacyPolicy: () -> Unit,
    private val onSelectQuality: (Int) -> Unit,
    private val onSelectSpeed: (Float) -> Unit,
    private val onSelectTheme: (Int) -> Unit,
    private val onSelectLanguage: (PreferenceEntry) -> Unit,
    private val onSelectDanmakuStyle: (Int) -> Unit,
    private val onSelectStartPage: (String) -> Unit,
    private val titleText: String,
    private val subtitleText: String,
    private val versionText: String,
    private val cacheText: String,
    private val accountText: String,
    private val themeText: String,
    private val scope: ScreenScope,
    private val appContext: Context,
    private val selectedKeys: State<Set<String>>,
    private val isDarkMode: State<Boolean>,
    private val customTitle: State<String?>,
    private val defaultTitle: State<String?>,
    private val customSubtitle: State<String?>,
    private val userInfo: State<UserFollowResult>,
    private val isNotifyEnabled: State<Boolean>,
    private val isAutoPlay: State<Boolean>,
    private val fontScale: MutableIntState,
    private val isGestureEnabled: State<Boolean>,
    private val statusMessage: MutableState<String?>,
    private val selectedCache: MutableState<Boolean>,
    private val isHazeEnabled: State<Boolean>,
    private val isSubtitleEnabled: State<Boolean>,
    private val quality: State<SettingsQualityState>,
    private val isHardwareDecode: State<Boolean>,
    private val isDanmakuEnabled: State<Boolean>,
    private val isPrivacyMode: State<Boolean>,
    private val isUpdateAvailable: State<Boolean>,
    private val speedIndex: State<Number>,
    private val dialogState: MutableState<Boolean>,
) {

    // The two branches are exclusive and only the one taken is composed, so the state reads in the
    // settings branch register as dependencies only while loading is false.
    @Composable
    operator fun invoke() {
        if (isLoading.value) {
            // The setter is remembered without keys, so the one built when this branch is first
            // composed is kept across recompositions and rebuilt only after the branch leaves and
            // re-enters composition.
            LoadingIndicator(remember { SettingsStateSetter(isLoading, 10) })
        } else {
            // Fills the available space and marks itself as the source that haze effects blur,
            // through the shared hazeState; children are stacked from the top-left corner.
            Box(
                Modifier.fillMaxSize().hazeSource(hazeState),
                contentAlignment = Alignment.TopStart
            ) {
                // There is no separate wide layout, so the settings are drawn at every width.
                run {
                    // Each value is read into a local here, inside composition, so Compose records
                    // these states as dependencies; a change to any of them recomposes this block
                    // and passes fresh values down.
                    val currentIsDarkMode = isDarkMode.value
                    // A non-null custom title is used first, otherwise the default; if both are
                    // null, savedTitle is null.
                    val savedTitle = customTitle.value ?: defaultTitle.value
                    val savedSubtitle = customSubtitle.value
                    // cacheSize and the card-animation and bottom-bar values further down all come
                    // from the single userInfo state, so replacing that state's value updates them
                    // together.
                    val cacheSize = userInfo.value.cacheSize
                    val currentNotifyEnabled = isNotifyEnabled.value
                    val currentAutoPlayEnabled = isAutoPlay.value
                    // Unlike its neighbours, this comes from a direct call on PluginCacheManager
                    // rather than a constructor parameter, and the call runs again on each pass
                    // through this block.
                    val currentIndex = PluginCacheManager.currentIndex()
                    val currentFontSizeValue = fontScale.intValue
                    val currentGestureEnabled = isGestureEnabled.value
                    val currentStatusMessage = statusMessage.value
                    val currentCacheEnabledState = selectedCache.value
                    val currentHazeEnabled = isHazeEnabled.value
                    val currentSubtitleEnabled = isSubtitleEnabled.value
                    // Read as a plain property of viewModel rather than through a State parameter.
                    val defaultStartPage = viewModel.startPage
                    val cardAnimationEnabled = userInfo.value.cardAnimationEnabled
                    val bottomBarFloating = userInfo.value.isBottomBarFloating
                    val bottomBarLabelMode = userInfo.value.bottomBarLabelMode
                    val currentQuality = quality.value
                    val hardwareDecodeEnabled = isHardwareDecode.value
                    val danmakuEnabled = isDanmakuEnabled.value
                    val privacyModeEnabled = isPrivacyMode.value
                    val updateAvailable = isUpdateAvailable.value
                    val currentSelectedKeys = selectedKeys.value
                    // speedIndex may hold any Number, and toInt truncates toward zero, so 2.7
                    // becomes 2 and -1.5 becomes -1.
                    val currentSpeedIndex = speedIndex.value.toInt()
                    // With no keys, remember keeps the first setter built for dialogState at this
                    // position, so a later SettingsContent built with a different dialogState
                    // object would still get the old setter here.
                    val captureInvoker = remember { SettingsStateSetter(dialogState, 11) }

                    // These CallbackInvoker objects differ only in their integer argument. Each is
                    // rebuilt when scope or appContext changes, so it follows the current scope
                    // and context. Between such changes the same instances are reused, which keeps
                    // the objects passed downstream stable.
                    val dialogEntry = remember(scope, appContext) {
                        CallbackInvoker(
                            scope,
                            appContext,
                            22
                        )
                    }
                    val entry = remember(scope, appContext) {
                        CallbackInvoker(
                            scope,
                            appContext,
                            23
                        )
                    }
                    val danmakuToggleHandler = remember(scope, appContext) {
                        CallbackInvoker(
                            scope,
                            appContext,
                            24
                        )
                    }
                    val privacyToggleHandler = remember(scope, appContext) {
                        CallbackInvoker(
                            scope,
                            appContext,
                            26
                        )
                    }

                    val authHelper = remember(scope, appContext) {
                        CallbackInvoker(
                            scope,
                            appContext,
                            27
                        )
                    }

                    // Also keyed on the selectedKeys State object itself, so a new set stored in
                    // the same State does not rebuild the action; only passing a different State
                    // object does.
                    val selectedKeyBinder = remember(scope, appContext, selectedKeys) {
                        SelectedKeysAction(scope, appContext, selectedKeys, 3)
                    }

                    val routeCoordinator = remember(scope, appContext) {
                        CallbackInvoker(
                            scope,
                            appContext,
                            28
                        )
                    }

                    // Arguments are positional, so their order must match SettingsScreenContent's
                    // parameter list exactly. Many neighbours share a type (callbacks, Booleans,
                    // Strings), so swapping two of them would still compile but would wire the
                    // wrong action or value to a control.
                    SettingsScreenContent(
                        uiState,
                        onBack,
                        onNavigate,
                        onOpenAccount,
                        onOpenTheme,
                        onOpenLanguage,
                        onOpenCache,
                        onOpenNotifications,
                        onOpenPrivacy,
                        onOpenDownloads,
                        onOpenPlayback,
                        onOpenDanmaku,
                        onOpenAbout,
                        onOpenFeedback,
                        onToggleAutoPlay,
                        onToggleDarkMode,
                        onToggleHaze,
                        onToggleGesture,
                        onToggleSubtitle,
                        onToggleHardwareDecode,
                        onToggleNotify,
                        onClearCache,
                        onLogout,
                        onCheckUpdate,
                        onResetSettings,
                        onExportData,
                        onImportData,
                        onOpenHelp,
                        onRateApp,
                        captureInvoker,
                        onOpenLicenses,
                        onOpenPrivacyPolicy,
                        onSelectQuality,
                        onSelectSpeed,
                        onSelectTheme,
                        onSelectLanguage,
                        onSelectDanmakuStyle,
                        onSelectStartPage,
                        currentIsDarkMode,
                        currentSubtitleEnabled,
                        savedTitle,
                        savedSubtitle,
                        cacheSize,
                        currentNotifyEnabled,
                        currentAutoPlayEnabled,
                        currentIndex,
                        currentFontSizeValue,
                        currentGestureEnabled,
                        currentStatusMessage,
                        currentCacheEnabledState,
                        currentHazeEnabled,
                        titleText,
                        defaultStartPage,
                        subtitleText,
                        versionText,
                        cacheText,
                        accountText,
                        themeText,
                        cardAnimationEnabled,
                        bottomBarFloating,
                        bottomBarLabelMode,
                        currentQuality,
                        dialogEntry,
                        hardwareDecodeEnabled,
                        entry,
                        danmakuEnabled,
                        danmakuToggleHandler,
                        privacyModeEnabled,
                        privacyToggleHandler,
                        updateAvailable,
                        authHelper,
                        currentSelectedKeys,
                        selectedKeyBinder,
                        currentSpeedIndex,
                        routeCoordinator
                    )
                }
            }
        }
    }
}
