/*
 * Adapts a fixed set of captured navigation values to the two-argument Compose function shape, so
 * one object can be passed where a composable lambda taking a Composer and a changed-flags int is
 * expected. Either constructor fills all fifty captured fields and fixes kind. Later, invoke
 * unpacks the Composer and the int and forwards every field, in one fixed order, to either
 * AppNavigationKt.tabsContent or AppNavigationKt.appContent. The fields are final and only invoke
 * reads them, so each call sees the references captured at construction. Any state objects among
 * them are shared with whatever else holds them.
 */
package unnamed;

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
 * Implements the raw Function2, so invoke receives untyped objects and casts them itself. The
 * caller must pass a Composer first and a boxed Integer second.
 */
public final class AppNavigationContent implements Function2 {
    /**
     * The field order from here to retryState matches the first constructor's parameter order and
     * the argument order that invoke uses for both targets. The second constructor takes the same
     * values in a different order.
     */
    public final ComposableFunction appState;
    public final List tabs;
    public final PagerState pagerState;
    public final MutableState tabState;
    public final NavCallbacks navigator;
    public final SaveableStateHolder saveableStateHolder;
    public final NavKey stateHolder;
    public final HomeViewModel homeViewModel;
    public final State uiState;
    public final State loadingState;
    public final Function2 content;
    public final MutableState visibleState;
    public final Context context;
    public final State sessionState;
    public final NavigationScope theme;
    public final Set expandedKeys;
    public final MiniPlayerManager scrollState;
    public final HazeState hazeState;
    public final Function0 onBack;
    public final AnimationSpecHolder navActions;
    /**
     * Strings and the primitive flags below are fixed at construction, so a later change elsewhere
     * is not seen by invoke. The State and MutableState fields are references whose current value
     * the targets can read on each call.
     */
    public final String title;
    public final Function1 onTabSelected;
    public final Function1 onItemClick;
    public final BottomBarState dialogState;
    public final Function0 onRetry;
    public final Function0 onSettingsClick;
    public final boolean isTablet;
    public final HomeFlags settingsSnapshot;
    public final UriHandler uriHandler;
    public final boolean isDarkMode;
    public final SharedPreferences sharedPreferences;
    public final Application application;
    public final String accessKey;
    public final AnimationSpecHolder onLoginClick;
    public final Function0 onLogout;
    public final Function0 onReload;
    public final String userName;
    public final BottomBarVisibilityMode appSettings;
    public final boolean showBanner;
    public final boolean showFab;
    public final boolean isLoading;
    public final MutableState searchQuery;
    public final MutableState focusState;
    public final Function1 onQueryChange;
    public final MutableState dragState;
    public final MutableState scrollOffset;
    public final MutableIntState selectedIndex;
    public final SettingsViewModel settingsViewModel;
    public final MutableState errorState;
    public final MutableState retryState;
    /**
     * Set by which constructor ran, never passed in: 1 from the constructor that takes appState
     * first, 0 from the one that takes tabs first. invoke maps 0 to tabsContent and every other
     * value to appContent.
     */
    public final int kind;

    /**
     * Builds the appContent variant. Parameters follow the field order, with appState first and
     * userName between onReload and appSettings.
     */
    public AppNavigationContent(ComposableFunction appState, List tabs, PagerState pagerState, MutableState tabState, NavCallbacks navigator, SaveableStateHolder saveableStateHolder, NavKey stateHolder, HomeViewModel homeViewModel, State uiState, State loadingState, Function2 content, MutableState visibleState, Context context, State sessionState, NavigationScope theme, Set expandedKeys, MiniPlayerManager scrollState, HazeState hazeState, Function0 onBack, AnimationSpecHolder navActions, String title, Function1 onTabSelected, Function1 onItemClick, BottomBarState dialogState, Function0 onRetry, Function0 onSettingsClick, boolean isTablet, HomeFlags settingsSnapshot, UriHandler uriHandler, boolean isDarkMode, SharedPreferences sharedPreferences, Application application, String accessKey, AnimationSpecHolder onLoginClick, Function0 onLogout,
             Function0 onReload, String userName, BottomBarVisibilityMode appSettings, boolean showBanner, boolean showFab, boolean isLoading, MutableState searchQuery, MutableState focusState, Function1 onQueryChange, MutableState dragState, MutableState scrollOffset, MutableIntState selectedIndex, SettingsViewModel settingsViewModel, MutableState errorState, MutableState retryState) {
        this.kind = 1;
        this.appState = appState;
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.tabState = tabState;
        this.navigator = navigator;
        this.saveableStateHolder = saveableStateHolder;
        this.stateHolder = stateHolder;
        this.homeViewModel = homeViewModel;
        this.uiState = uiState;
        this.loadingState = loadingState;
        this.content = content;
        this.visibleState = visibleState;
        this.context = context;
        this.sessionState = sessionState;
        this.theme = theme;
        this.expandedKeys = expandedKeys;
        this.scrollState = scrollState;
        this.hazeState = hazeState;
        this.onBack = onBack;
        this.navActions = navActions;
        this.title = title;
        this.onTabSelected = onTabSelected;
        this.onItemClick = onItemClick;
        this.dialogState = dialogState;
        this.onRetry = onRetry;
        this.onSettingsClick = onSettingsClick;
        this.isTablet = isTablet;
        this.settingsSnapshot = settingsSnapshot;
        this.uriHandler = uriHandler;
        this.isDarkMode = isDarkMode;
        this.sharedPreferences = sharedPreferences;
        this.application = application;
        this.accessKey = accessKey;
        this.onLoginClick = onLoginClick;
        this.onLogout = onLogout;
        this.onReload = onReload;
        this.userName = userName;
        this.appSettings = appSettings;
        this.showBanner = showBanner;
        this.showFab = showFab;
        this.isLoading = isLoading;
        this.searchQuery = searchQuery;
        this.focusState = focusState;
        this.onQueryChange = onQueryChange;
        this.dragState = dragState;
        this.scrollOffset = scrollOffset;
        this.selectedIndex = selectedIndex;
        this.settingsViewModel = settingsViewModel;
        this.errorState = errorState;
        this.retryState = retryState;
    }

    /**
     * Builds the tabsContent variant. Here appState comes seventh, after stateHolder, and userName
     * comes after searchQuery instead of after onReload. The first parameter differs in type from
     * the other constructor's, so callers pick the variant by argument order. Swapping two
     * arguments of the same type, such as two Function0 callbacks, still compiles and silently
     * misroutes them.
     */
    public AppNavigationContent(List tabs, PagerState pagerState, MutableState tabState, NavCallbacks navigator, SaveableStateHolder saveableStateHolder, NavKey stateHolder, ComposableFunction appState, HomeViewModel homeViewModel, State uiState, State loadingState, Function2 content, MutableState visibleState, Context context, State sessionState, NavigationScope theme, Set expandedKeys, MiniPlayerManager scrollState, HazeState hazeState, Function0 onBack, AnimationSpecHolder navActions, String title, Function1 onTabSelected, Function1 onItemClick, BottomBarState dialogState, Function0 onRetry, Function0 onSettingsClick, boolean isTablet, HomeFlags settingsSnapshot, UriHandler uriHandler, boolean isDarkMode, SharedPreferences sharedPreferences, Application application, String accessKey, AnimationSpecHolder onLoginClick, Function0 onLogout,
             Function0 onReload, BottomBarVisibilityMode appSettings, boolean showBanner, boolean showFab, boolean isLoading, MutableState searchQuery, String userName, MutableState focusState, Function1 onQueryChange, MutableState dragState, MutableState scrollOffset, MutableIntState selectedIndex, SettingsViewModel settingsViewModel, MutableState errorState, MutableState retryState) {
        this.kind = 0;
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.tabState = tabState;
        this.navigator = navigator;
        this.saveableStateHolder = saveableStateHolder;
        this.stateHolder = stateHolder;
        this.appState = appState;
        this.homeViewModel = homeViewModel;
        this.uiState = uiState;
        this.loadingState = loadingState;
        this.content = content;
        this.visibleState = visibleState;
        this.context = context;
        this.sessionState = sessionState;
        this.theme = theme;
        this.expandedKeys = expandedKeys;
        this.scrollState = scrollState;
        this.hazeState = hazeState;
        this.onBack = onBack;
        this.navActions = navActions;
        this.title = title;
        this.onTabSelected = onTabSelected;
        this.onItemClick = onItemClick;
        this.dialogState = dialogState;
        this.onRetry = onRetry;
        this.onSettingsClick = onSettingsClick;
        this.isTablet = isTablet;
        this.settingsSnapshot = settingsSnapshot;
        this.uriHandler = uriHandler;
        this.isDarkMode = isDarkMode;
        this.sharedPreferences = sharedPreferences;
        this.application = application;
        this.accessKey = accessKey;
        this.onLoginClick = onLoginClick;
        this.onLogout = onLogout;
        this.onReload = onReload;
        this.appSettings = appSettings;
        this.showBanner = showBanner;
        this.showFab = showFab;
        this.isLoading = isLoading;
        this.searchQuery = searchQuery;
        this.userName = userName;
        this.focusState = focusState;
        this.onQueryChange = onQueryChange;
        this.dragState = dragState;
        this.scrollOffset = scrollOffset;
        this.selectedIndex = selectedIndex;
        this.settingsViewModel = settingsViewModel;
        this.errorState = errorState;
        this.retryState = retryState;
    }

    /**
     * Both branches cast obj to Composer and unbox obj2. A non-Composer first argument throws
     * ClassCastException, and a null second argument throws NullPointerException, before either
     * target runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 reaches tabsContent. The default branch handles 1 and would also take any
        // other value, though the constructors set only 0 or 1.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The caller's change bits are passed through untouched as the last argument,
                // right after the Composer.
                int changed = ((Integer) obj2).intValue();
                // Forwards all fifty fields in field order, not in this variant's constructor
                // order. Because the arguments are positional, a new field has to go into the
                // field list, both constructors and both calls at matching positions. The result
                // is whatever tabsContent returns.
                return AppNavigationKt.tabsContent(this.appState, this.tabs, this.pagerState, this.tabState, this.navigator, this.saveableStateHolder, this.stateHolder, this.homeViewModel, this.uiState, this.loadingState, this.content, this.visibleState, this.context, this.sessionState, this.theme, this.expandedKeys, this.scrollState, this.hazeState, this.onBack, this.navActions, this.title, this.onTabSelected, this.onItemClick, this.dialogState, this.onRetry, this.onSettingsClick, this.isTablet, this.settingsSnapshot, this.uriHandler, this.isDarkMode, this.sharedPreferences, this.application, this.accessKey, this.onLoginClick, this.onLogout, this.onReload, this.userName, this.appSettings, this.showBanner, this.showFab, this.isLoading, this.searchQuery, this.focusState, this.onQueryChange, this.dragState, this.scrollOffset, this.selectedIndex, this.settingsViewModel, this.errorState, this.retryState, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Uses the same argument list as the tabsContent call; only the target function
                // differs, so both variants receive identical inputs for the same captured values.
                return AppNavigationKt.appContent(this.appState, this.tabs, this.pagerState, this.tabState, this.navigator, this.saveableStateHolder, this.stateHolder, this.homeViewModel, this.uiState, this.loadingState, this.content, this.visibleState, this.context, this.sessionState, this.theme, this.expandedKeys, this.scrollState, this.hazeState, this.onBack, this.navActions, this.title, this.onTabSelected, this.onItemClick, this.dialogState, this.onRetry, this.onSettingsClick, this.isTablet, this.settingsSnapshot, this.uriHandler, this.isDarkMode, this.sharedPreferences, this.application, this.accessKey, this.onLoginClick, this.onLogout, this.onReload, this.userName, this.appSettings, this.showBanner, this.showFab, this.isLoading, this.searchQuery, this.focusState, this.onQueryChange, this.dragState, this.scrollOffset, this.selectedIndex, this.settingsViewModel, this.errorState, this.retryState, composer, changed);
            }
        }
    }
}
