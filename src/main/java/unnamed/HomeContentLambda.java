/*
 * Re-runs the home screen composable CompositionLocals4.HomeContent with a fixed set of captured
 * arguments each time it is invoked with a Composer. The constructor stores every view model,
 * callback, haze state and visibility flag, along with three packed change-flag words. invoke
 * passes them all back in the same order, after turning the flag words into call flags through
 * RecomposeScopeImplKt.updateChangedFlags. The instance holds no mutable state, so repeated
 * invocations make the same call apart from the Composer they receive.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.home.HomeViewModel;

import dev.chrisbanes.haze.HazeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HomeContentLambda implements Function2 {
    public final HazeState hazeState;
    public final Function0 onBack;
    public final Function1 onCategorySelected;
    public final Function0 onDismiss;
    public final Function0 onExpand;
    public final Function0 onFavorites;
    public final Function0 onFollow;
    public final Function0 onHistory;
    public final Function1 onItemClick;
    public final Function0 onLoadMore;
    public final Function0 onLogin;
    public final Function0 onLogout;
    public final Function0 onPlayAll;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function1 onScrollChanged;
    public final Function0 onSearch;
    public final Function0 onSearchClick;
    public final Function0 onSettings;
    public final Function0 onShare;
    public final Function1 onTabSelected;
    public final Function3 tabContent;
    public final Function2 bottomBar;
    /**
     * Three words of packed change bits, one per slice of HomeContent's long parameter list; they
     * are handed back in this order as the last three arguments of the call.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final boolean showBanner;
    public final boolean showFab;
    public final boolean showTopBar;
    public final HomeViewModel viewModel;

    /**
     * The parameter order follows the argument order of the HomeContent call in invoke, not the
     * field order above, so adding or moving a parameter means editing both lists together.
     */
    public HomeContentLambda(HomeViewModel viewModel, Function1 onItemClick, Function0 onRefresh, Function0 onLoadMore, Function0 onSearch, Function0 onFollow, Function0 onDismiss, Function0 onSettings, Function0 onHistory, Function0 onFavorites, Function1 onTabSelected, Function3 tabContent, Function1 onCategorySelected, Function2 bottomBar, Function0 onBack, Function0 onPlayAll, Function0 onShare, Function0 onLogin, Function0 onLogout, Function0 onRetry, Function0 onSearchClick, Function1 onScrollChanged, HazeState hazeState, boolean showBanner, boolean showTopBar, boolean showFab, Function0 onExpand, int changedFlags, int changedFlags1, int changedFlags2) {
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onSearch = onSearch;
        this.onFollow = onFollow;
        this.onDismiss = onDismiss;
        this.onSettings = onSettings;
        this.onHistory = onHistory;
        this.onFavorites = onFavorites;
        this.onTabSelected = onTabSelected;
        this.tabContent = tabContent;
        this.onCategorySelected = onCategorySelected;
        this.bottomBar = bottomBar;
        this.onBack = onBack;
        this.onPlayAll = onPlayAll;
        this.onShare = onShare;
        this.onLogin = onLogin;
        this.onLogout = onLogout;
        this.onRetry = onRetry;
        this.onSearchClick = onSearchClick;
        this.onScrollChanged = onScrollChanged;
        this.hazeState = hazeState;
        this.showBanner = showBanner;
        this.showTopBar = showTopBar;
        this.showFab = showFab;
        this.onExpand = onExpand;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Throws NullPointerException when the second argument is null; that argument has no other
        // use here.
        p2.getClass();
        // Only the first flag word gets bit 0 set, the bit Compose reads as forcing the call; the
        // other two words go through updateChangedFlags as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        HomeViewModel viewModel = this.viewModel;
        Function1 onItemClick = this.onItemClick;
        Function0 onRefresh = this.onRefresh;
        Function0 onLoadMore = this.onLoadMore;
        Function0 onSearch = this.onSearch;
        Function0 onFollow = this.onFollow;
        Function0 onDismiss = this.onDismiss;
        Function0 onSettings = this.onSettings;
        Function0 onHistory = this.onHistory;
        Function0 onFavorites = this.onFavorites;
        Function1 onTabSelected = this.onTabSelected;
        Function3 tabContent = this.tabContent;
        // The Composer sits after the last captured value (onExpand) and before the three flag
        // words, matching HomeContent's parameter order; its result is not used, and Unit is
        // returned because Function2 must return an Object.
        CompositionLocals4.HomeContent(viewModel, onItemClick, onRefresh, onLoadMore, onSearch, onFollow, onDismiss, onSettings, onHistory, onFavorites, onTabSelected, tabContent, this.onCategorySelected, this.bottomBar, this.onBack, this.onPlayAll, this.onShare, this.onLogin, this.onLogout, this.onRetry, this.onSearchClick, this.onScrollChanged, this.hazeState, this.showBanner, this.showTopBar, this.showFab, this.onExpand, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return kotlin.Unit.INSTANCE;
    }
}
