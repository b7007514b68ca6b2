/*
 * Function2 that captures every argument of a ListSpec.ProfileScreen call so the same call can be
 * made again with the same inputs when it is invoked with a Composer. It holds the view model,
 * list and header state, the action holder, the tab list, many callbacks, the scroll behavior, the
 * haze state, the padding, two flags and three change masks. invoke passes these in constructor
 * order, then the composer and the adjusted masks, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListInterval;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.profile.ProfileViewModel;

import dev.chrisbanes.haze.HazeState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileScreenContent implements Function2 {
    /**
     * First argument to ProfileScreen. It is never read here.
     */
    public final ProfileViewModel viewModel;
    /**
     * The three change masks are stored as given and only adjusted inside invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final LazyListState2 listState;
    public final LazyListInterval headerState;
    public final ProfileActions actions;
    public final List tabs;
    public final Function1 onSelectTab;
    public final Function1 onAction;
    public final Function0 onNavigateBack;
    public final Function0 onSettings;
    public final Function0 onEdit;
    public final boolean isRefreshing;
    public final Function0 onRefresh;
    /**
     * The three-argument content callback, passed unchanged to ProfileScreen.
     */
    public final Function3 tabContent;
    public final Function0 onFollow;
    public final Function0 onUnfollow;
    public final Function0 onShare;
    public final Function0 onMore;
    public final Function1 onLongPress;
    public final Function1 onScroll;
    /**
     * The two-argument page content callback, also passed unchanged.
     */
    public final Function2 pageContent;
    public final Function0 onFab;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function0 onDismiss;
    public final Function0 onOpenDialog;
    public final HazeState hazeState;
    public final PaddingValues contentPadding;
    public final boolean isCompact;

    /**
     * The change masks come last in the parameter list, although they are declared first among the
     * fields. The other parameters follow ProfileScreen's argument order.
     */
    public ProfileScreenContent(final ProfileViewModel viewModel, final LazyListState2 listState, final LazyListInterval headerState, final ProfileActions actions, final List tabs, final Function1 onSelectTab, final Function1 onAction, final Function0 onNavigateBack, final Function0 onSettings, final Function0 onEdit, final boolean isRefreshing, final Function0 onRefresh, final Function3 tabContent, final Function0 onFollow, final Function0 onUnfollow, final Function0 onShare, final Function0 onMore, final Function1 onLongPress, final Function1 onScroll, final Function2 pageContent, final Function0 onFab, final TopAppBarScrollBehavior scrollBehavior, final Function0 onDismiss, final Function0 onOpenDialog, final HazeState hazeState, final PaddingValues contentPadding, final boolean isCompact, final int changed, final int changed1, final int changed2) {
        this.viewModel = viewModel;
        this.listState = listState;
        this.headerState = headerState;
        this.actions = actions;
        this.tabs = tabs;
        this.onSelectTab = onSelectTab;
        this.onAction = onAction;
        this.onNavigateBack = onNavigateBack;
        this.onSettings = onSettings;
        this.onEdit = onEdit;
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
        this.tabContent = tabContent;
        this.onFollow = onFollow;
        this.onUnfollow = onUnfollow;
        this.onShare = onShare;
        this.onMore = onMore;
        this.onLongPress = onLongPress;
        this.onScroll = onScroll;
        this.pageContent = pageContent;
        this.onFab = onFab;
        this.scrollBehavior = scrollBehavior;
        this.onDismiss = onDismiss;
        this.onOpenDialog = onOpenDialog;
        this.hazeState = hazeState;
        this.contentPadding = contentPadding;
        this.isCompact = isCompact;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer, or the cast throws.
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // The Integer argument is only cast and null-checked on the line above, and its value is
        // ignored. changed gets bit 0x1 set before all three masks pass through
        // updateChangedFlags, while changed1 and changed2 pass through without that bit.
        ListSpec.ProfileScreen(this.viewModel, this.listState, this.headerState, this.actions, this.tabs, this.onSelectTab, this.onAction, this.onNavigateBack, this.onSettings, this.onEdit, this.isRefreshing, this.onRefresh, this.tabContent, this.onFollow, this.onUnfollow, this.onShare, this.onMore, this.onLongPress, this.onScroll, this.pageContent, this.onFab, this.scrollBehavior, this.onDismiss, this.onOpenDialog, this.hazeState, this.contentPadding, this.isCompact, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        // The screen is drawn as a side effect, so Unit is the only result.
        return kotlin.Unit.INSTANCE;
    }
}
