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

/**
 * Composable body for the home screen, run by composition as invoke(composer, changedFlags). It
 * holds every value either home renderer needs, so one object can stand in for either one. The
 * index field picks which renderer runs.
 */
public final class HomeScreenContent implements Function2 {
    public final int index;
    public final NavKey navKey;
    public final NavKey secondaryNavKey;
    public final ComposableFunction dataSource;
    public final HomeViewModel viewModel;
    public final State uiState;
    public final State tabState;
    public final Function2 content;
    public final MutableState refreshSignal;
    public final Context context;
    public final State listState;
    public final List items;
    public final NavCallbacks navCallbacks;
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
    public final MutableState selectedTab;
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

    public HomeScreenContent(NavKey navKey, NavKey navKey2, ComposableFunction composableFunction, HomeViewModel homeViewModel, State state, State state2, Function2 function2, MutableState mutableState, Context context, State state3, List list, NavCallbacks navCallbacks, CoroutineScope coroutineScope, Set set, MiniPlayerManager miniPlayerManager, HazeState hazeState, Function0 function0, AnimationSpecHolder animationSpecHolder, String str, Function1 function1, Function1 function12, BottomBarState bottomBarState, Function0 function02, Function0 function03, boolean z, HomeFlags homeFlags, UriHandler uriHandler, boolean z2, SharedPreferences sharedPreferences, Application application, String str2, AnimationSpecHolder animationSpecHolder2, Function0 function04, Function0 function05, BottomBarVisibilityMode bottomBarVisibilityMode, boolean z3, boolean z4, boolean z5, MutableState mutableState2, PagerState pagerState, MutableState mutableState3, SaveableStateHolder saveableStateHolder, String str3, MutableState mutableState4, Function1 function13, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState, SettingsViewModel settingsViewModel, MutableState mutableState7, MutableState mutableState8, int i) {
        // index comes last in the constructor but is set first. It is the only parameter that is
        // not passed on to a renderer.
        this.index = i;
        this.navKey = navKey;
        this.secondaryNavKey = navKey2;
        this.dataSource = composableFunction;
        this.viewModel = homeViewModel;
        this.uiState = state;
        this.tabState = state2;
        this.content = function2;
        this.refreshSignal = mutableState;
        this.context = context;
        this.listState = state3;
        this.items = list;
        this.navCallbacks = navCallbacks;
        this.scope = coroutineScope;
        this.expandedIds = set;
        this.miniPlayerManager = miniPlayerManager;
        this.hazeState = hazeState;
        this.onRefresh = function0;
        this.specHolder = animationSpecHolder;
        this.title = str;
        this.onTabSelected = function1;
        this.onItemClick = function12;
        this.bottomBarState = bottomBarState;
        this.onBack = function02;
        this.onSearch = function03;
        this.showBottomBar = z;
        this.homeFlags = homeFlags;
        this.uriHandler = uriHandler;
        this.isTablet = z2;
        this.preferences = sharedPreferences;
        this.application = application;
        this.appVersion = str2;
        this.secondSpecHolder = animationSpecHolder2;
        this.onLogin = function04;
        this.onLogout = function05;
        this.bottomBarVisibility = bottomBarVisibilityMode;
        this.isCompact = z3;
        this.isExpanded = z4;
        this.isLandscape = z5;
        this.selectedTab = mutableState2;
        this.pagerState = pagerState;
        this.searchQuery = mutableState3;
        this.saveableStateHolder = saveableStateHolder;
        this.cachePath = str3;
        this.dismissed = mutableState4;
        this.onPageChanged = function13;
        this.feedState = mutableState5;
        this.refreshing = mutableState6;
        this.tabIndex = mutableIntState;
        this.settingsViewModel = settingsViewModel;
        this.showDialog = mutableState7;
        this.hasUpdate = mutableState8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 calls renderHomeContent. Every other value, not just 1, falls to
        // renderHomeContentAlternate.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 is the boxed changed-flags int. A null value here would throw on unboxing.
                int intValue = (Integer) obj2;
                // The arguments follow the constructor's parameter order, without index, then
                // composer and flags. A field added or reordered must change both calls to match
                // the renderer signatures.
                return AppNavigationKt.renderHomeContent(this.navKey, this.secondaryNavKey, this.dataSource, this.viewModel, this.uiState, this.tabState, this.content, this.refreshSignal, this.context, this.listState, this.items, this.navCallbacks, this.scope, this.expandedIds, this.miniPlayerManager, this.hazeState, this.onRefresh, this.specHolder, this.title, this.onTabSelected, this.onItemClick, this.bottomBarState, this.onBack, this.onSearch, this.showBottomBar, this.homeFlags, this.uriHandler, this.isTablet, this.preferences, this.application, this.appVersion, this.secondSpecHolder, this.onLogin, this.onLogout, this.bottomBarVisibility, this.isCompact, this.isExpanded, this.isLandscape, this.selectedTab, this.pagerState, this.searchQuery, this.saveableStateHolder, this.cachePath, this.dismissed, this.onPageChanged, this.feedState, this.refreshing, this.tabIndex, this.settingsViewModel, this.showDialog, this.hasUpdate, composer, intValue);
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Same argument list as the index 0 branch. Keep the two lists identical so both
                // renderers see the same state.
                return AppNavigationKt.renderHomeContentAlternate(this.navKey, this.secondaryNavKey, this.dataSource, this.viewModel, this.uiState, this.tabState, this.content, this.refreshSignal, this.context, this.listState, this.items, this.navCallbacks, this.scope, this.expandedIds, this.miniPlayerManager, this.hazeState, this.onRefresh, this.specHolder, this.title, this.onTabSelected, this.onItemClick, this.bottomBarState, this.onBack, this.onSearch, this.showBottomBar, this.homeFlags, this.uriHandler, this.isTablet, this.preferences, this.application, this.appVersion, this.secondSpecHolder, this.onLogin, this.onLogout, this.bottomBarVisibility, this.isCompact, this.isExpanded, this.isLandscape, this.selectedTab, this.pagerState, this.searchQuery, this.saveableStateHolder, this.cachePath, this.dismissed, this.onPageChanged, this.feedState, this.refreshing, this.tabIndex, this.settingsViewModel, this.showDialog, this.hasUpdate, composer2, intValue2);
            }
        }
    }
}
