@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package com.android.purebilibili.navigation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.feature.home.HomeScreen
import com.android.purebilibili.feature.home.HomeViewModel
import com.android.purebilibili.feature.home.components.BottomBar
import com.android.purebilibili.feature.home.components.DEFAULT_BOTTOM_BAR_TABS
import com.android.purebilibili.feature.home.components.toAppNavigationSettings
import com.android.purebilibili.feature.settings.SettingsViewModel
import com.android.purebilibili.feature.settings.settingsUiStateFlow
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.flow.map
import unnamed.BottomBarVisibilityMode
import unnamed.BottomNavItem
import unnamed.FeedState
import unnamed.HeaderVisualState
import unnamed.HomeBarState
import unnamed.HomeFeedState
import unnamed.HomePagerContent
import unnamed.HomeScrollController
import unnamed.MiniPlayerManager
import unnamed.NavKey
import unnamed.SettingsManager
import unnamed.ThemeStyle

/**
 * The home route's main bottom pager: one page a visible bottom bar tab (the settings' order), each
 * drawn through the tree's page content [HomePagerContent] ([renderHomePager]), with the bottom bar
 * over it. A tab touched turns the pager to its page (the rule of [pushNavigation3Route] for a route a
 * visible tab shows; search and other routes open their keys through [onNavigate]); the home tab
 * touched on the home page takes its feed back to the top, refreshed; back on another tab's page
 * returns to home.
 */
@Composable
fun HomeMainPager(onNavigate: (NavKey) -> Unit, homeViewModel: HomeViewModel = viewModel()) {
    val context = LocalContext.current
    val settings by remember { settingsUiStateFlow(context) }.collectAsStateWithLifecycle(null)
    val navigation by remember { SettingsManager.getSettingsDataStore(context).data.map { it.toAppNavigationSettings() } }
        .collectAsStateWithLifecycle(null)
    val tabs = navigation?.orderedVisibleTabIds?.mapNotNull { id -> BottomNavItem.entries.firstOrNull { it.name == id } }
        ?: DEFAULT_BOTTOM_BAR_TABS
    val selected = rememberSaveable { mutableStateOf(BottomNavItem.HOME) }
    val shown = selected.value.takeIf { it in tabs } ?: tabs.first()
    val pagerState = rememberPagerState(initialPage = tabs.indexOf(shown)) { tabs.size }
    LaunchedEffect(tabs, shown) { if (pagerState.currentPage != tabs.indexOf(shown)) pagerState.scrollToPage(tabs.indexOf(shown)) }
    val openRoute: (String) -> Unit = { route ->
        val tab = tabs.firstOrNull { it.route == route }
        if (tab != null) selected.value = tab else onNavigate(navKeyOf(route))
    }
    BackHandler(enabled = shown != BottomNavItem.HOME && BottomNavItem.HOME in tabs) { selected.value = BottomNavItem.HOME }
    val barState = remember { HomeBarState() }
    val stateHolder = rememberSaveableStateHolder()
    val uriHandler = LocalUriHandler.current
    val category by homeViewModel.currentCategory.collectAsStateWithLifecycle()
    val homeState by remember(category) { homeViewModel.getCategoryState(category) }.collectAsStateWithLifecycle()
    Box(Modifier.fillMaxSize()) {
        HorizontalPager(pagerState, Modifier.fillMaxSize(), userScrollEnabled = false, key = { tabs[it].route }) { page ->
            HomePagerContent(
                homeState, tabs, pagerState, selected, null, stateHolder, null, homeViewModel, null, null,
                null, null, context, null, null, null, null, null, null,
                ThemeStyle.MATERIAL_DEFAULT, shown.route, openRoute, onNavigate, HeaderVisualState.FULL, { openRoute("search") }, null,
                false, barState, uriHandler, false, null, context.applicationContext as Application, shown.label,
                ThemeStyle.MATERIAL_DEFAULT, null, { openRoute("settings") }, null,
                navigation?.bottomBarVisibilityMode ?: BottomBarVisibilityMode.ALWAYS_VISIBLE, true,
                settings?.bottomBarLiquidGlassEnabled ?: false, true, null, null, null, null, null, null, null, null, null
            ).invoke(this, page, currentComposer, 0)
        }
        settings?.let { barSettings ->
            BottomBar(
                tabs, shown, barSettings, shown != BottomNavItem.HOME || barState.visible,
                onItemClick = { item -> if (item == shown && item == BottomNavItem.HOME) barState.onHomeReselect() else openRoute(item.route) },
                onSearchClick = { openRoute("search") },
                modifier = Modifier.align(Alignment.BottomCenter),
                atHomeTop = shown == BottomNavItem.HOME && barState.atHomeTop
            )
        }
    }
}

/**
 * The body of the main bottom pager's page ([HomePagerContent]'s call): the page of the tab at [page]
 * of [tabItems], kept by [stateHolder] while another tab shows. Home is the tree's home screen
 * ([HomeScreen], the feed of [homeViewModel]), whose cards open through the tree's video entry
 * ([rememberVideoEntry], pushing through [onNavigate]), its header's routes through [onTabSelected] (a route: a visible tab's turns the pager) and the bar's
 * state in [barState]; the other tabs draw their route's page, whose pages open through
 * [onNavigate] (a key), and their back goes to home. The other captured values are the host's states that no page reads.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun renderHomePager(
    tabItems: List<*>, pagerState: PagerState?, listState: LazyListState?, stateHolder: SaveableStateHolder,
    selectedTabState: MutableState<*>?, scrollState: HomeScrollController?, uiState: FeedState?, homeViewModel: HomeViewModel,
    feedUiState: State<*>?, refreshUiState: State<*>?, onVideoClick: Function2<*, *, *>?,
    headerVisibleState: MutableState<*>?, context: Context?, settingsUiState: State<*>?, feedState: HomeFeedState?,
    seenItemIds: Set<*>?, miniPlayerManager: MiniPlayerManager?, hazeState: HazeState?, onRefresh: Function0<*>?,
    themeState: ThemeStyle?, currentTabKey: String?, onTabSelected: Function1<String, Unit>,
    onNavigate: Function1<NavKey, Unit>, headerState: HeaderVisualState?, onSearchClick: Function0<*>?,
    onAvatarClick: Function0<*>?, isLoggedIn: Boolean, barState: HomeBarState, uriHandler: UriHandler?,
    isTabletLayout: Boolean, preferences: SharedPreferences?, application: Application?, tabTitle: String?,
    accentThemeState: ThemeStyle?, onDismissDialog: Function0<*>?, onOpenSettings: Function0<*>?, bottomBarVisibilityMode: BottomBarVisibilityMode?,
    showBottomBar: Boolean, useGlassEffect: Boolean, animationsEnabled: Boolean, dialogVisibleState: MutableState<*>?,
    pendingUrl: String?, sheetVisibleState: MutableState<*>?, onShowToast: Function1<*, *>?, menuExpandedState: MutableState<*>?,
    refreshingState: MutableState<*>?, selectedIndexState: MutableIntState?, settingsViewModel: SettingsViewModel?,
    welcomeVisibleState: MutableState<*>?, updateDialogState: MutableState<*>?,
    pagerScope: PagerScope, page: Int, composer: Composer, changed: Int
): Any {
    val tab = tabItems[page] as BottomNavItem
    val content: @Composable () -> Unit = {
        stateHolder.SaveableStateProvider(tab.route) {
            if (tab == BottomNavItem.HOME) {
                HomeScreen(homeViewModel, rememberVideoEntry(onNavigate), onTabSelected, barState)
            } else {
                RouteContent(navKeyOf(tab.route), canGoBack = false, onBack = { onTabSelected(BottomNavItem.HOME.route) }, onNavigate = onNavigate)
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
    return Unit
}
