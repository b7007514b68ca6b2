package com.android.purebilibili

import android.content.Context
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.Density
import androidx.window.core.layout.WindowSizeClass.Companion.HEIGHT_DP_EXPANDED_LOWER_BOUND
import androidx.window.core.layout.WindowSizeClass.Companion.HEIGHT_DP_MEDIUM_LOWER_BOUND
import androidx.window.core.layout.WindowSizeClass.Companion.WIDTH_DP_EXPANDED_LOWER_BOUND
import androidx.window.core.layout.WindowSizeClass.Companion.WIDTH_DP_MEDIUM_LOWER_BOUND
import com.android.purebilibili.core.theme.PureBiliBiliTheme
import com.android.purebilibili.core.theme.buildDisplayMetricsSnapshot
import com.android.purebilibili.core.theme.resolveEffectiveDynamicColorEnabled
import com.android.purebilibili.core.theme.resolveMd3DynamicColorEnabled
import com.android.purebilibili.feature.onboarding.OnboardingScreen
import com.android.purebilibili.feature.settings.settingsUiStateFlow
import com.android.purebilibili.navigation.AppNavigation
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.AppUpdateDownloadState
import unnamed.ComposeContentLambda2
import unnamed.ConnectivityUpdateCheck
import unnamed.LogWriter
import unnamed.ConfigSnapshot
import unnamed.DarkThemeStyle
import unnamed.FullScreenMode
import unnamed.HeightSpacer
import unnamed.ThemeMode
import unnamed.ThemeRoleOverrides
import unnamed.WindowSizeClass
import unnamed.WindowSizeClassInfo
import unnamed.WindowWidthSizeClass

/**
 * The root of the UI: the app theme and display scale (from the stored appearance settings) around the tree's root
 * content, whose surface is [MainSurfaceContent]; [isColdStart] lets it show the stored splash wallpaper.
 */
@Composable
fun PureBilibiliApp(activity: MainActivity, isColdStart: Boolean) {
    // The theme follows the stored appearance settings, read once at once so the first frame has them.
    val settingsFlow = remember { settingsUiStateFlow(activity) }
    val theme by settingsFlow.collectAsState(initial = remember { runBlocking { settingsFlow.first() } })
    val dark = when (theme.themeMode) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        else -> isSystemInDarkTheme()
    }
    val amoled = dark && theme.darkThemeStyle == DarkThemeStyle.AMOLED
    val dynamicColor = resolveEffectiveDynamicColorEnabled(
        resolveMd3DynamicColorEnabled(theme.md3ColorSource, Build.VERSION.SDK_INT), amoled, theme.uiPreset
    )
    // The UI-scale preset (or the DPI override) scales the density of everything below; the font scale stays.
    val configuration = LocalConfiguration.current
    val baseDensity = LocalDensity.current
    val densityScale = buildDisplayMetricsSnapshot(
        configuration.densityDpi, configuration.smallestScreenWidthDp, theme.appUiScalePreset, theme.appFontSizePreset,
        theme.appDpiOverridePercent.takeIf { it > 0 }
    ).densityScale
    CompositionLocalProvider(LocalDensity provides Density(baseDensity.density * densityScale, baseDensity.fontScale)) {
        PureBiliBiliTheme(
            theme.uiPreset, theme.androidNativeVariant, theme.themeMode, dark, dynamicColor, amoled, theme.themeColorIndex,
            theme.md3ColorSource, theme.md3CustomColorHex, ThemeRoleOverrides(), theme.colorStyle, theme.colorSpec,
            theme.appFontSizePreset, theme.appFontFileName
        ) {
            // The tree's root content (ComposeContentLambda2 branch 0, as the activity's content creates it): the app's
            // surface below, the player windows, the stored splash wallpaper on a cold start, the screenshot preview, the
            // release dialog and the start's notice over it. The settings store holds no screenshot gesture keys (their
            // rows are out), so the gesture has the tree's defaults: off, top-right two-finger press, the whole window.
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val hazeState = rememberHazeState()
            val releaseState = remember { mutableStateOf<Any?>(null) }
            // the start-up update check (the tree's ConnectivityUpdateCheck 1): once a process, with 自动检查更新 on, a
            // newer release than the installed one opens the release dialog
            LaunchedEffect(Unit, remember(context) { ConnectivityUpdateCheck(context, releaseState, 1) })
            val downloadState = remember { mutableStateOf<Any?>(AppUpdateDownloadState(0L, 63)) }
            // the notice: the last crash's log, while one is recorded (as the tree's root hands it)
            val noticeMessage = remember { mutableStateOf(LogWriter.getCrashFile()?.absolutePath) }
            val noticeDismissed = remember { mutableStateOf(false) }
            // The window's size classes go to the pages that lay out by them, as to the root content.
            val windowSize = windowSizeClassInfo(configuration.screenWidthDp / densityScale, configuration.screenHeightDp / densityScale)
            CompositionLocalProvider(HeightSpacer.localWindowSizeClass provides windowSize) {
                ComposeContentLambda2(
                    activity, configuration, context, false, ConfigSnapshot.TOP_RIGHT_TWO_FINGER_LONG_PRESS, scope,
                    FullScreenMode.FULL_WINDOW, windowSize, isColdStart, hazeState, releaseState, downloadState,
                    LocalUriHandler.current, noticeMessage, noticeDismissed
                ).invoke(currentComposer, 0)
            }
        }
    }
}

/** The window's size classes at [widthDp] x [heightDp] (widths from 600 and 840 dp, heights from 480 and 900 dp). */
private fun windowSizeClassInfo(widthDp: Float, heightDp: Float): WindowSizeClassInfo {
    fun widthClass(dp: Float) = if (dp < WIDTH_DP_MEDIUM_LOWER_BOUND) WindowSizeClass.Compact else if (dp < WIDTH_DP_EXPANDED_LOWER_BOUND) WindowSizeClass.Medium else WindowSizeClass.Expanded
    val heightClass = if (heightDp < HEIGHT_DP_MEDIUM_LOWER_BOUND) WindowWidthSizeClass.Compact else if (heightDp < HEIGHT_DP_EXPANDED_LOWER_BOUND) WindowWidthSizeClass.Medium else WindowWidthSizeClass.Expanded
    return WindowSizeClassInfo(widthClass(widthDp), heightClass, widthDp, heightDp, widthClass(minOf(widthDp, heightDp)))
}

/**
 * The app's surface under the root content: the first-run pages until they are finished (they set the "app_welcome"
 * flags MainActivity reads for the splash), then the app's navigation, fed with what the launch intent asked for.
 */
@Composable
fun MainSurfaceContent(activity: MainActivity, isMiniPlayerActive: Boolean, hazeState: HazeState?) {
    val welcomePrefs = remember { activity.getSharedPreferences("app_welcome", Context.MODE_PRIVATE) }
    var firstRunDone by remember {
        mutableStateOf(
            welcomePrefs.getBoolean("first_launch_shown", false) &&
                welcomePrefs.getBoolean("release_disclaimer_ack_v1", false)
        )
    }
    if (!firstRunDone) {
        OnboardingScreen(onFinished = {
            welcomePrefs.edit()
                .putBoolean("first_launch_shown", true)
                .putBoolean("release_disclaimer_ack_v1", true)
                .apply()
            firstRunDone = true
        })
    } else {
        AppNavigation(
            miniPlayerManager = activity.miniPlayerManager,
            isInPip = activity.isInPipMode(),
            pendingVideoId = activity.pendingVideoId,
            pendingBilipaiHost = activity.pendingBilipaiHost,
            pendingNavigationRoute = activity.pendingRoute,
            onPendingNavigationRouteConsumed = { activity.pendingRoute = null },
            onVideoConsumed = { activity.pendingVideoId = null },
            onBilipaiVideoConsumed = { activity.pendingBilipaiHost = null },
            pendingSearchKeyword = activity.pendingSearchKeyword,
            onSearchConsumed = { activity.pendingSearchKeyword = null }
        )
    }
}
