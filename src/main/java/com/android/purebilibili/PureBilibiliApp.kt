package com.android.purebilibili

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import android.os.Build
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.PureBiliBiliTheme
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.core.theme.resolveEffectiveDynamicColorEnabled
import com.android.purebilibili.core.theme.resolveMd3DynamicColorEnabled
import com.android.purebilibili.feature.onboarding.OnboardingScreen
import com.android.purebilibili.navigation.AppNavigation
import unnamed.AppFontSizePreset
import unnamed.ColorSpec
import unnamed.ColorStyle
import unnamed.Md3ColorSource
import unnamed.MiniPlayerManager
import unnamed.ThemeMode
import unnamed.ThemeRoleOverrides

/**
 * The root of the UI: the app theme (its default settings; the saved night mode reaches it through
 * the configuration MainActivity applies), the first-run pages until they are finished (they set the
 * "app_welcome" flags MainActivity reads for the splash), then the app's navigation, fed with what
 * the launch intent asked for.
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
    val dark = isSystemInDarkTheme()
    val dynamicColor = resolveEffectiveDynamicColorEnabled(
        resolveMd3DynamicColorEnabled(Md3ColorSource.FOLLOW_WALLPAPER, Build.VERSION.SDK_INT), false, UiPreset.MD3
    )
    PureBiliBiliTheme(
        UiPreset.MD3, AndroidNativeVariant.MATERIAL3, ThemeMode.FOLLOW_SYSTEM, dark, dynamicColor, false, 0,
        Md3ColorSource.FOLLOW_WALLPAPER, "#007AFF", ThemeRoleOverrides(), ColorStyle.TonalSpot, ColorSpec.SPEC_2021,
        AppFontSizePreset.DEFAULT, ""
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
                AppNavigation(
                    miniPlayerManager = MiniPlayerManager.getInstance(activity),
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
    }
}
