package com.android.purebilibili.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.feature.settings.SettingsViewModel
import com.android.purebilibili.navigation3.`BiliPaiNavKey$AnimationSettings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$AppearanceSettings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$BottomBarSettings`
import com.android.purebilibili.feature.settings.BottomBarSettingsScreen
import com.android.purebilibili.navigation3.`BiliPaiNavKey$PlaybackSettings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Settings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$SettingsShare`
import com.android.purebilibili.feature.settings.share.SettingsShareScreen
import com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen
import com.android.purebilibili.navigation3.`BiliPaiNavKey$WebDavBackup`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$SettingsSearch`
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.launch
import unnamed.AnimationSettingsScreen
import unnamed.AppearanceSettingsScreen
import unnamed.ComposeContentLambda6
import unnamed.NavKey
import unnamed.PlaybackSettingsScreen
import unnamed.SettingsManager
import unnamed.SettingsScreen
import unnamed.SettingsSearchScreen
import unnamed.SettingsState
import unnamed.SettingsDatePickerContent
import unnamed.SettingsRoute
import androidx.compose.runtime.currentComposer
import dev.chrisbanes.haze.HazeState
import unnamed.TokenManager
import com.android.purebilibili.core.network.NetworkModule

/**
 * The settings destinations: the settings root (`settings`) and a category's page
 * (`settings_category/NAME`) open the settings screen on that route; its entries push the routes
 * of their pages; `animation_settings`, `appearance_settings`, `bottom_bar_settings` and `playback_settings` open their pages, `settings_search` the settings search. Returns false for a key that is no settings destination.
 */
@Composable
internal fun SettingsRouteContent(key: NavKey, onBack: () -> Unit, onNavigate: (NavKey) -> Unit): Boolean {
    if (key == `BiliPaiNavKey$SettingsShare`.INSTANCE) return true.also { SettingsShareScreen(onBack) }
    if (key == `BiliPaiNavKey$WebDavBackup`.INSTANCE) return true.also { WebDavBackupScreen(onBack) }
    if (key == `BiliPaiNavKey$AnimationSettings`.INSTANCE) {
        AnimationSettingsScreen(viewModel<SettingsViewModel>(), onBack)
        return true
    }
    if (key == `BiliPaiNavKey$AppearanceSettings`.INSTANCE) {
        AppearanceSettingsScreen(viewModel<SettingsViewModel>(), onBack) { onNavigate(navKeyOf(it)) }
        return true
    }
    if (key == `BiliPaiNavKey$BottomBarSettings`.INSTANCE) return true.also { BottomBarSettingsScreen(viewModel<SettingsViewModel>(), onBack) }
    if (key == `BiliPaiNavKey$PlaybackSettings`.INSTANCE) {
        PlaybackSettingsScreen(viewModel<SettingsViewModel>(), onBack)
        return true
    }
    if (key == `BiliPaiNavKey$SettingsSearch`.INSTANCE) {
        val open = { target: String -> onNavigate(navKeyOf(target)) }
        SettingsSearchScreen(viewModel<SettingsViewModel>(), onBack, open, open, rememberHazeState())
        return true
    }
    if (key is SettingsState) {
        // A category's page opens through the tree's entry for its key (settingsRoute).
        val entry = SettingsDatePickerContent(
            key, viewModel<SettingsViewModel>(), onBack, null, null, null, LocalContext.current, emptyList<Any>(), null, null,
            onNavigate, null
        )
        entry.invoke(currentComposer, 0)
        return true
    }
    if (key != `BiliPaiNavKey$Settings`.INSTANCE) return false
    // The root opens through the tree's entry for it (ComposeContentLambda6 case 0: SettingsDestination, the same values as a category's).
    ComposeContentLambda6(
        viewModel<SettingsViewModel>(), onBack, null, null, null, LocalContext.current, emptyList<Any>(), null, null, onNavigate, null
    ).invoke(currentComposer, 0)
    return true
}

/** The settings screen on [route] (the root list or a category's page); its entries open the routes of their pages. */
@Composable
internal fun SettingsPage(route: SettingsRoute, viewModel: SettingsViewModel, onBack: () -> Unit, hazeState: HazeState?, open: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    SettingsScreen(
        viewModel = viewModel,
        onBack = onBack,
        onOpenAccount = { open("login") },
        onOpenLanguage = {},
        onOpenCache = {},
        onOpenNotifications = { open("message/system_notice") },
        onOpenPrivacy = { open("settings_category/PRIVACY_STORAGE") },
        onOpenDownloads = { open("download_list") },
        onOpenAbout = { open("settings_category/SYSTEM_ABOUT") },
        onOpenFeedback = {},
        onCheckUpdate = {},
        onClearCache = {},
        onLogout = { TokenManager.clear(context); NetworkModule.clearRuntimeCookies(); onBack() },
        onNavigate = open,
        onResetSettings = { scope.launch { SettingsManager.getSettingsDataStore(context).edit { it.clear() } } },
        route = route,
        hazeState = hazeState,
        isLoading = false
    )
}
