package com.android.purebilibili

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import android.os.Build
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlay
import com.android.purebilibili.feature.video.ui.overlay.attachPlayer
import com.android.purebilibili.feature.video.ui.overlay.createPlayerView
import unnamed.MainActivityAction
import com.android.purebilibili.core.theme.PureBiliBiliTheme
import com.android.purebilibili.core.theme.buildDisplayMetricsSnapshot
import com.android.purebilibili.core.theme.resolveEffectiveDynamicColorEnabled
import com.android.purebilibili.core.theme.resolveMd3DynamicColorEnabled
import com.android.purebilibili.feature.onboarding.OnboardingScreen
import com.android.purebilibili.feature.settings.settingsUiStateFlow
import com.android.purebilibili.navigation.AppNavigation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.DarkThemeStyle
import unnamed.MiniPlayerManager
import unnamed.ThemeMode
import unnamed.ThemeRoleOverrides

/**
 * The root of the UI: the app theme and display scale (from the stored appearance settings), the first-run pages
 * until they are finished (they set the "app_welcome" flags MainActivity reads for the splash), then
 * the app's navigation, fed with what the launch intent asked for.
 */
@Composable
fun PureBilibiliApp(activity: MainActivity, isColdStart: Boolean) {
    val welcomePrefs = remember { activity.getSharedPreferences("app_welcome", Context.MODE_PRIVATE) }
    var firstRunDone by remember {
        mutableStateOf(
            welcomePrefs.getBoolean("first_launch_shown", false) &&
                welcomePrefs.getBoolean("release_disclaimer_ack_v1", false)
        )
    }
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
            Surface(modifier = Modifier.fillMaxSize()) {
                if (!firstRunDone) {
                    OnboardingScreen(onFinished = {
                        welcomePrefs.edit()
                            .putBoolean("first_launch_shown", true)
                            .putBoolean("release_disclaimer_ack_v1", true)
                            .apply()
                        firstRunDone = true
                    })
                } else {
                    val miniPlayerManager = MiniPlayerManager.getInstance(activity)
                    Box(Modifier.fillMaxSize()) {
                        AppNavigation(
                            miniPlayerManager = miniPlayerManager,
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
                        PlayerWindows(activity, miniPlayerManager)
                    }
                }
            }
        }
    }
}

/**
 * Over the app: in picture-in-picture (with a player held) the window shows the player alone; else the
 * in-app mini player, whose expand opens its video's page and whose picture-in-picture button (where the
 * setting has it) enters the system's window (MainActivity's actions 1 and 0).
 */
@Composable
private fun PlayerWindows(activity: MainActivity, miniPlayerManager: MiniPlayerManager) {
    if (activity.isInPipMode() && miniPlayerManager.hasActiveSession()) {
        val player = miniPlayerManager.currentPlayer() ?: return
        AndroidView({ createPlayerView(player, it) }, Modifier.fillMaxSize().background(Color.Black), { attachPlayer(player, it) })
        return
    }
    val expand = remember(activity) { MainActivityAction(activity, 1) }
    val pip = remember(activity) { MainActivityAction(activity, 0) }
    MiniPlayerOverlay(miniPlayerManager, { expand.invoke() }, if (miniPlayerManager.canExpand()) ({ pip.invoke() }) else null)
}
