/*
 * Captures everything the home pager needs to draw one page. When invoked with a pager scope, page
 * index, composer and change mask, it hands all of it to AppNavigationKt.renderHomePager in a
 * single call. The captured values are stored once in final fields and never written again here.
 * Mutable UI state travels as shared MutableState, MutableIntState and State objects, so whatever
 * renderHomePager reads or writes through them is the same state the creator holds. Callbacks such
 * as onRefresh, onNavigate and onShowToast are forwarded unchanged and are not called here.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerScope;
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
import kotlin.jvm.functions.Function4;

/**
 * Implements the raw Function4, so the four invoke arguments arrive as Object and are cast inside
 * invoke; those cast types form the contract with the caller.
 */
public final class HomePagerContent implements Function4 {
    public final List tabItems;
    public final PagerState pagerState;
    public final LazyListState listState;
    public final SaveableStateHolder stateHolder;
    /**
     * Only read in invoke and passed on as the same reference; this class writes its MutableState
     * fields only in the constructor.
     */
    public final MutableState selectedTabState;
    public final HomeScrollController scrollState;
    public final FeedState uiState;
    public final HomeViewModel homeViewModel;
    /**
     * feedUiState, refreshUiState and settingsUiState are State handles whose values this class
     * never reads; it passes only the handles on.
     */
    public final State feedUiState;
    public final State refreshUiState;
    public final Function2 onVideoClick;
    public final MutableState headerVisibleState;
    public final Context context;
    public final State settingsUiState;
    public final HomeFeedState feedState;
    public final Set seenItemIds;
    public final MiniPlayerManager miniPlayerManager;
    public final HazeState hazeState;
    public final Function0 onRefresh;
    public final ThemeStyle themeState;
    public final String currentTabKey;
    public final Function1 onTabSelected;
    public final Function1 onNavigate;
    public final HeaderVisualState headerState;
    public final Function0 onSearchClick;
    public final Function0 onAvatarClick;
    /**
     * isLoggedIn, isTabletLayout, showBottomBar, useGlassEffect and animationsEnabled are fixed
     * per instance. A change in any of them needs a new HomePagerContent, unlike values held in
     * the MutableState fields.
     */
    public final boolean isLoggedIn;
    public final HomeBarState barState;
    public final UriHandler uriHandler;
    public final boolean isTabletLayout;
    public final SharedPreferences preferences;
    public final Application application;
    public final String tabTitle;
    /**
     * Second ThemeStyle, separate from themeState. Among the captured arguments to
     * renderHomePager, themeState goes in position twenty and accentThemeState in position
     * thirty-four.
     */
    public final ThemeStyle accentThemeState;
    public final Function0 onDismissDialog;
    public final Function0 onOpenSettings;
    public final BottomBarVisibilityMode bottomBarVisibilityMode;
    public final boolean showBottomBar;
    public final boolean useGlassEffect;
    public final boolean animationsEnabled;
    public final MutableState dialogVisibleState;
    /**
     * Stored and forwarded without any null check in this class.
     */
    public final String pendingUrl;
    public final MutableState sheetVisibleState;
    public final Function1 onShowToast;
    public final MutableState menuExpandedState;
    public final MutableState refreshingState;
    public final MutableIntState selectedIndexState;
    public final SettingsViewModel settingsViewModel;
    public final MutableState welcomeVisibleState;
    public final MutableState updateDialogState;

    /**
     * Parameter order differs from field order. uiState comes first, selectedTabState sits before
     * listState, and pendingUrl sits before bottomBarVisibilityMode. Many parameters share a type
     * (ThemeStyle twice, several MutableState, Function0 and Function1), so a positional slip
     * compiles and wires the wrong state.
     */
    public HomePagerContent(FeedState uiState, List tabItems, PagerState pagerState, MutableState selectedTabState,
            LazyListState listState, SaveableStateHolder stateHolder, HomeScrollController scrollState,
            HomeViewModel homeViewModel, State feedUiState, State refreshUiState, Function2 onVideoClick,
            MutableState headerVisibleState, Context context, State settingsUiState, HomeFeedState feedState,
            Set seenItemIds, MiniPlayerManager miniPlayerManager, HazeState hazeState, Function0 onRefresh,
            ThemeStyle themeState, String currentTabKey, Function1 onTabSelected, Function1 onNavigate,
            HeaderVisualState headerState, Function0 onSearchClick, Function0 onAvatarClick, boolean isLoggedIn,
            HomeBarState barState, UriHandler uriHandler, boolean isTabletLayout, SharedPreferences preferences,
            Application application, String tabTitle, ThemeStyle accentThemeState, Function0 onDismissDialog,
            Function0 onOpenSettings, String pendingUrl, BottomBarVisibilityMode bottomBarVisibilityMode, boolean showBottomBar,
            boolean useGlassEffect, boolean animationsEnabled, MutableState dialogVisibleState,
            MutableState sheetVisibleState, Function1 onShowToast, MutableState menuExpandedState,
            MutableState refreshingState, MutableIntState selectedIndexState, SettingsViewModel settingsViewModel,
            MutableState welcomeVisibleState, MutableState updateDialogState) {
        // Each parameter lands in the field of the same name, so the order of these assignments
        // does not matter. The order that matters is the one used in invoke, which follows the
        // field declarations and not this parameter list.
        this.tabItems = tabItems;
        this.pagerState = pagerState;
        this.listState = listState;
        this.stateHolder = stateHolder;
        this.selectedTabState = selectedTabState;
        this.scrollState = scrollState;
        this.uiState = uiState;
        this.homeViewModel = homeViewModel;
        this.feedUiState = feedUiState;
        this.refreshUiState = refreshUiState;
        this.onVideoClick = onVideoClick;
        this.headerVisibleState = headerVisibleState;
        this.context = context;
        this.settingsUiState = settingsUiState;
        this.feedState = feedState;
        this.seenItemIds = seenItemIds;
        this.miniPlayerManager = miniPlayerManager;
        this.hazeState = hazeState;
        this.onRefresh = onRefresh;
        this.themeState = themeState;
        this.currentTabKey = currentTabKey;
        this.onTabSelected = onTabSelected;
        this.onNavigate = onNavigate;
        this.headerState = headerState;
        this.onSearchClick = onSearchClick;
        this.onAvatarClick = onAvatarClick;
        this.isLoggedIn = isLoggedIn;
        this.barState = barState;
        this.uriHandler = uriHandler;
        this.isTabletLayout = isTabletLayout;
        this.preferences = preferences;
        this.application = application;
        this.tabTitle = tabTitle;
        this.accentThemeState = accentThemeState;
        this.onDismissDialog = onDismissDialog;
        this.onOpenSettings = onOpenSettings;
        this.bottomBarVisibilityMode = bottomBarVisibilityMode;
        this.showBottomBar = showBottomBar;
        this.useGlassEffect = useGlassEffect;
        this.animationsEnabled = animationsEnabled;
        this.dialogVisibleState = dialogVisibleState;
        this.pendingUrl = pendingUrl;
        this.sheetVisibleState = sheetVisibleState;
        this.onShowToast = onShowToast;
        this.menuExpandedState = menuExpandedState;
        this.refreshingState = refreshingState;
        this.selectedIndexState = selectedIndexState;
        this.settingsViewModel = settingsViewModel;
        this.welcomeVisibleState = welcomeVisibleState;
        this.updateDialogState = updateDialogState;
    }

    /**
     * Each call only casts its four arguments and forwards them, so all per-page work, including
     * every read of the captured state, happens inside renderHomePager.
     */
    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        // The first argument must be a PagerScope and the third a Composer, and the second and
        // fourth must be Integers. A wrong type throws ClassCastException before any rendering
        // starts.
        PagerScope pagerScope = (PagerScope) scopeArg;
        // Unboxing throws NullPointerException if the page argument is null; the same holds for
        // changedArg two lines below.
        int page = (Integer) pageArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Captured values go first in field order, with uiState seventh and pendingUrl right after
        // dialogVisibleState, followed by the four invoke arguments. For page 3 the call ends with
        // pagerScope, 3, composer, changed. Whatever renderHomePager returns becomes this lambda's
        // result.
        return AppNavigationKt.renderHomePager(tabItems, pagerState, listState, stateHolder, selectedTabState,
                scrollState, uiState, homeViewModel, feedUiState, refreshUiState, onVideoClick, headerVisibleState,
                context, settingsUiState, feedState, seenItemIds, miniPlayerManager, hazeState, onRefresh, themeState,
                currentTabKey, onTabSelected, onNavigate, headerState, onSearchClick, onAvatarClick, isLoggedIn,
                barState, uriHandler, isTabletLayout, preferences, application, tabTitle, accentThemeState,
                onDismissDialog, onOpenSettings, bottomBarVisibilityMode, showBottomBar, useGlassEffect, animationsEnabled,
                dialogVisibleState, pendingUrl, sheetVisibleState, onShowToast, menuExpandedState, refreshingState,
                selectedIndexState, settingsViewModel, welcomeVisibleState, updateDialogState, pagerScope, page,
                composer, changed);
    }
}
