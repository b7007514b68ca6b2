/*
 * Captures the full set of home-screen state, callbacks and settings as a composable body that
 * takes a Composer and changed flags. When invoked, it forwards every stored value, in declaration
 * order, plus the composer and flags to one of two AppNavigationKt rendering functions chosen by
 * index. The instance has no mutable fields of its own. Shared state lives in the MutableState,
 * MutableIntState, PagerState and view-model objects it was given, so every invocation sees their
 * current values. Both branches pass the same argument list, so adding a field means changing the
 * constructor and both calls together.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.platform.UriHandler;

import com.android.purebilibili.feature.home.HomeViewModel;
import com.android.purebilibili.feature.settings.SettingsViewModel;
import com.android.purebilibili.navigation.AppNavigationKt;

import dev.chrisbanes.haze.HazeState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContent implements Function2 {
    /**
     * Selects the render target: 0 calls renderHomeContent and any other value calls
     * renderHomeContentAlternate. It is the last constructor parameter but is assigned first.
     */
    public final int index;
    public final NavKey navKey;
    public final NavKey secondaryNavKey;
    public final ComposableFunction dataSource;
    public final HomeViewModel viewModel;
    /**
     * uiState, tabState and listState are read-only State holders; the render function reads their
     * current values, this class never does.
     */
    public final State uiState;
    public final State tabState;
    public final Function2 content;
    /**
     * Held as a MutableState, so the render function can both read and write it; this object only
     * passes the reference along.
     */
    public final MutableState refreshSignal;
    public final Context context;
    public final State listState;
    public final List items;
    public final NavCallbacks navCallbacks;
    /**
     * The coroutine scope is passed through so the render function can launch work; this class
     * launches nothing itself.
     */
    public final CoroutineScope scope;
    public final Set expandedIds;
    public final MiniPlayerManager miniPlayerManager;
    public final HazeState hazeState;
    public final Function0 onRefresh;
    public final AnimationSpecHolder specHolder;
    public final String title;
    public final Function1 onTabSelected;
    public final Function1 onItemClick;
    public final BottomBarState bottomBarState;
    public final Function0 onBack;
    public final Function0 onSearch;
    /**
     * Plain booleans such as this one, isTablet, isCompact, isExpanded and isLandscape are fixed
     * at construction, so a changed value needs a new instance.
     */
    public final boolean showBottomBar;
    public final HomeFlags homeFlags;
    public final UriHandler uriHandler;
    public final boolean isTablet;
    public final SharedPreferences preferences;
    public final Application application;
    public final String appVersion;
    public final AnimationSpecHolder secondSpecHolder;
    public final Function0 onLogin;
    public final Function0 onLogout;
    public final BottomBarVisibilityMode bottomBarVisibility;
    public final boolean isCompact;
    public final boolean isExpanded;
    public final boolean isLandscape;
    /**
     * From here to hasUpdate the fields are mostly mutable state holders from the caller. The
     * reference is kept, so writes made during one render are visible on the next invocation of
     * this object.
     */
    public final MutableState selectedTab;
    /**
     * Passed as is; this class never reads the current page.
     */
    public final PagerState pagerState;
    public final MutableState searchQuery;
    public final SaveableStateHolder saveableStateHolder;
    public final String cachePath;
    public final MutableState dismissed;
    public final Function1 onPageChanged;
    public final MutableState feedState;
    public final MutableState refreshing;
    public final MutableIntState tabIndex;
    public final SettingsViewModel settingsViewModel;
    public final MutableState showDialog;
    public final MutableState hasUpdate;

    /**
     * Stores each argument in its matching field without any null checks or copying of the list
     * and set.
     */
    public HomeScreenContent(NavKey navKey, NavKey secondaryNavKey, ComposableFunction dataSource, HomeViewModel viewModel, State uiState, State tabState, Function2 content, MutableState refreshSignal, Context context, State listState, List items, NavCallbacks navCallbacks, CoroutineScope scope, Set expandedIds, MiniPlayerManager miniPlayerManager, HazeState hazeState, Function0 onRefresh, AnimationSpecHolder specHolder, String title, Function1 onTabSelected, Function1 onItemClick, BottomBarState bottomBarState, Function0 onBack, Function0 onSearch, boolean showBottomBar, HomeFlags homeFlags, UriHandler uriHandler, boolean isTablet, SharedPreferences preferences, Application application, String appVersion, AnimationSpecHolder secondSpecHolder, Function0 onLogin, Function0 onLogout, BottomBarVisibilityMode bottomBarVisibility, boolean isCompact, boolean isExpanded, boolean isLandscape, MutableState selectedTab, PagerState pagerState, MutableState searchQuery, SaveableStateHolder saveableStateHolder, String cachePath, MutableState dismissed, Function1 onPageChanged, MutableState feedState, MutableState refreshing, MutableIntState tabIndex, SettingsViewModel settingsViewModel, MutableState showDialog, MutableState hasUpdate, int index) {
        this.index = index;
        this.navKey = navKey;
        this.secondaryNavKey = secondaryNavKey;
        this.dataSource = dataSource;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.tabState = tabState;
        this.content = content;
        this.refreshSignal = refreshSignal;
        this.context = context;
        this.listState = listState;
        this.items = items;
        this.navCallbacks = navCallbacks;
        this.scope = scope;
        this.expandedIds = expandedIds;
        this.miniPlayerManager = miniPlayerManager;
        this.hazeState = hazeState;
        this.onRefresh = onRefresh;
        this.specHolder = specHolder;
        this.title = title;
        this.onTabSelected = onTabSelected;
        this.onItemClick = onItemClick;
        this.bottomBarState = bottomBarState;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.showBottomBar = showBottomBar;
        this.homeFlags = homeFlags;
        this.uriHandler = uriHandler;
        this.isTablet = isTablet;
        this.preferences = preferences;
        this.application = application;
        this.appVersion = appVersion;
        this.secondSpecHolder = secondSpecHolder;
        this.onLogin = onLogin;
        this.onLogout = onLogout;
        this.bottomBarVisibility = bottomBarVisibility;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.isLandscape = isLandscape;
        this.selectedTab = selectedTab;
        this.pagerState = pagerState;
        this.searchQuery = searchQuery;
        this.saveableStateHolder = saveableStateHolder;
        this.cachePath = cachePath;
        this.dismissed = dismissed;
        this.onPageChanged = onPageChanged;
        this.feedState = feedState;
        this.refreshing = refreshing;
        this.tabIndex = tabIndex;
        this.settingsViewModel = settingsViewModel;
        this.showDialog = showDialog;
        this.hasUpdate = hasUpdate;
    }

    /**
     * The first argument is the composer and the second the boxed changed flags; the method
     * returns whatever the chosen render function returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only index 0 is matched explicitly; every other value, negatives included, falls to the
        // default branch.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changedArg is the boxed changed-flags int. A null value here would throw on unboxing.
                int changed = (Integer) changedArg;
                // Arguments go in field declaration order, followed by the composer and flags. The
                // callee's parameter order must match exactly: many neighbours share raw types,
                // such as several MutableState or Function0 in a row, so a swap would still
                // compile.
                return AppNavigationKt.renderHomeContent(this.navKey, this.secondaryNavKey, this.dataSource, this.viewModel, this.uiState, this.tabState, this.content, this.refreshSignal, this.context, this.listState, this.items, this.navCallbacks, this.scope, this.expandedIds, this.miniPlayerManager, this.hazeState, this.onRefresh, this.specHolder, this.title, this.onTabSelected, this.onItemClick, this.bottomBarState, this.onBack, this.onSearch, this.showBottomBar, this.homeFlags, this.uriHandler, this.isTablet, this.preferences, this.application, this.appVersion, this.secondSpecHolder, this.onLogin, this.onLogout, this.bottomBarVisibility, this.isCompact, this.isExpanded, this.isLandscape, this.selectedTab, this.pagerState, this.searchQuery, this.saveableStateHolder, this.cachePath, this.dismissed, this.onPageChanged, this.feedState, this.refreshing, this.tabIndex, this.settingsViewModel, this.showDialog, this.hasUpdate, composer, changed);
            }
            // Uses the same casts and argument list as case 0; only the target function differs.
            default: {
                Composer composer = (Composer) composerArg;
                // A changedArg that is not an Integer fails here with ClassCastException.
                int changed = (Integer) changedArg;
                return AppNavigationKt.renderHomeContentAlternate(this.navKey, this.secondaryNavKey, this.dataSource, this.viewModel, this.uiState, this.tabState, this.content, this.refreshSignal, this.context, this.listState, this.items, this.navCallbacks, this.scope, this.expandedIds, this.miniPlayerManager, this.hazeState, this.onRefresh, this.specHolder, this.title, this.onTabSelected, this.onItemClick, this.bottomBarState, this.onBack, this.onSearch, this.showBottomBar, this.homeFlags, this.uriHandler, this.isTablet, this.preferences, this.application, this.appVersion, this.secondSpecHolder, this.onLogin, this.onLogout, this.bottomBarVisibility, this.isCompact, this.isExpanded, this.isLandscape, this.selectedTab, this.pagerState, this.searchQuery, this.saveableStateHolder, this.cachePath, this.dismissed, this.onPageChanged, this.feedState, this.refreshing, this.tabIndex, this.settingsViewModel, this.showDialog, this.hasUpdate, composer, changed);
            }
        }
    }
}
