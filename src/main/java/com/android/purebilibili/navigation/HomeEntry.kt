@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package com.android.purebilibili.navigation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.feature.home.HomeViewModel
import com.android.purebilibili.feature.settings.SettingsViewModel
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.CoroutineScope
import unnamed.AnimationSpecHolder
import unnamed.BottomBarState
import unnamed.BottomBarVisibilityMode
import unnamed.ComposableFunction
import unnamed.HomeFlags
import unnamed.HomeScreenContent
import unnamed.MiniPlayerManager
import unnamed.NavCallbacks
import unnamed.NavKey

/**
 * The tree's home entry (the holder `HomeScreenContent`, kind 0, for the `home` key): the main bottom pager
 * ([HomeMainPager]: the tree's home screen and the other tabs' pages through `HomePagerContent`, the bottom bar)
 * with the entry's home view model; a card
 * opens its video through the tree's video entry and every other page's route is pushed through [onNavigate].
 * The other captured values (the navigation composable's tab, list, bar and dialog states) are read by no part of
 * the page: the host hands null.
 */
@Suppress("UNCHECKED_CAST")
fun renderHomeContent(
    navKey: NavKey, secondaryNavKey: NavKey?, dataSource: ComposableFunction?, viewModel: HomeViewModel,
    uiState: State<*>?, tabState: State<*>?, content: Function2<*, *, *>?, refreshSignal: MutableState<*>?, context: Context,
    listState: State<*>?, items: List<*>?, navCallbacks: NavCallbacks?, scope: CoroutineScope?, expandedIds: Set<*>?,
    miniPlayerManager: MiniPlayerManager?, hazeState: HazeState?, onRefresh: Function0<*>?, specHolder: AnimationSpecHolder?,
    title: String?, onTabSelected: Function1<*, *>?, onNavigate: Function1<*, *>, bottomBarState: BottomBarState?,
    onBack: Function0<*>?, onSearch: Function0<*>?, showBottomBar: Boolean, homeFlags: HomeFlags?, uriHandler: UriHandler?,
    isTablet: Boolean, preferences: SharedPreferences?, application: Application?, appVersion: String?,
    secondSpecHolder: AnimationSpecHolder?, onLogin: Function0<*>?, onLogout: Function0<*>?,
    bottomBarVisibility: BottomBarVisibilityMode?, isCompact: Boolean, isExpanded: Boolean, isLandscape: Boolean,
    selectedTab: MutableState<*>?, pagerState: PagerState?, searchQuery: MutableState<*>?,
    saveableStateHolder: SaveableStateHolder?, cachePath: String?, dismissed: MutableState<*>?,
    onPageChanged: Function1<*, *>?, feedState: MutableState<*>?, refreshing: MutableState<*>?, tabIndex: MutableIntState?,
    settingsViewModel: SettingsViewModel?, showDialog: MutableState<*>?, hasUpdate: MutableState<*>?,
    composer: Composer, changed: Int
): Any {
    val push = onNavigate as (NavKey) -> Unit
    val page: @Composable () -> Unit = {
        HomeMainPager(push, viewModel)
    }
    (page as (Composer, Int) -> Unit)(composer, changed)
    return Unit
}

/**
 * The holder's other kind, for the main host's key (`main_host`, the home the app's main bottom pager holds): the
 * same home, as the host has no main bottom pager of its own.
 */
fun renderHomeContentAlternate(
    navKey: NavKey, secondaryNavKey: NavKey?, dataSource: ComposableFunction?, viewModel: HomeViewModel,
    uiState: State<*>?, tabState: State<*>?, content: Function2<*, *, *>?, refreshSignal: MutableState<*>?, context: Context,
    listState: State<*>?, items: List<*>?, navCallbacks: NavCallbacks?, scope: CoroutineScope?, expandedIds: Set<*>?,
    miniPlayerManager: MiniPlayerManager?, hazeState: HazeState?, onRefresh: Function0<*>?, specHolder: AnimationSpecHolder?,
    title: String?, onTabSelected: Function1<*, *>?, onNavigate: Function1<*, *>, bottomBarState: BottomBarState?,
    onBack: Function0<*>?, onSearch: Function0<*>?, showBottomBar: Boolean, homeFlags: HomeFlags?, uriHandler: UriHandler?,
    isTablet: Boolean, preferences: SharedPreferences?, application: Application?, appVersion: String?,
    secondSpecHolder: AnimationSpecHolder?, onLogin: Function0<*>?, onLogout: Function0<*>?,
    bottomBarVisibility: BottomBarVisibilityMode?, isCompact: Boolean, isExpanded: Boolean, isLandscape: Boolean,
    selectedTab: MutableState<*>?, pagerState: PagerState?, searchQuery: MutableState<*>?,
    saveableStateHolder: SaveableStateHolder?, cachePath: String?, dismissed: MutableState<*>?,
    onPageChanged: Function1<*, *>?, feedState: MutableState<*>?, refreshing: MutableState<*>?, tabIndex: MutableIntState?,
    settingsViewModel: SettingsViewModel?, showDialog: MutableState<*>?, hasUpdate: MutableState<*>?,
    composer: Composer, changed: Int
): Any = renderHomeContent(
    navKey, secondaryNavKey, dataSource, viewModel, uiState, tabState, content, refreshSignal, context, listState, items,
    navCallbacks, scope, expandedIds, miniPlayerManager, hazeState, onRefresh, specHolder, title, onTabSelected, onNavigate,
    bottomBarState, onBack, onSearch, showBottomBar, homeFlags, uriHandler, isTablet, preferences, application, appVersion,
    secondSpecHolder, onLogin, onLogout, bottomBarVisibility, isCompact, isExpanded, isLandscape, selectedTab, pagerState,
    searchQuery, saveableStateHolder, cachePath, dismissed, onPageChanged, feedState, refreshing, tabIndex, settingsViewModel,
    showDialog, hasUpdate, composer, changed
)

/** The tree's home entry for the host's `home` (kind 0) or `main_host` (kind 1) key. */
@Composable
internal fun HomeEntry(key: NavKey, mainHost: Boolean, onBack: () -> Unit, onNavigate: (NavKey) -> Unit) {
    val context = LocalContext.current
    HomeScreenContent(
        key, null, null, viewModel<HomeViewModel>(), null, null, null, null, context,
        null, emptyList<Any>(), null, rememberCoroutineScope(), emptySet<Any>(),
        MiniPlayerManager.getInstance(context), null, null, null, "", null, onNavigate, null, onBack, null, true, null, null,
        false, null, null, "", null, null, null, null, false, false, false, null, null, null, null, "", null, null, null,
        null, null, null, null, null, if (mainHost) 1 else 0
    ).invoke(currentComposer, 0)
}
