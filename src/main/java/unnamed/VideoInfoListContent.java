/*
 * Captures the thirty-three arguments of a VideoSectionContent.Content call together with four
 * changed-flag words, so the call can be replayed later as a composable function of a composer and
 * a changed int. The constructor only stores values. invoke casts the composer, forwards every
 * captured value in the same order, and adjusts each flag word through
 * RecomposeScopeImplKt.updateChangedFlags. It always returns Unit, whatever Content does, so
 * callers get no result from the content itself.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.data.model.response.ViewInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Java assignment keeps references, so the lists, maps, sets, states and callbacks passed in are
 * the same objects Content later receives. A caller that mutates them between construction and
 * invocation will have those changes seen.
 */
public final class VideoInfoListContent implements Function2 {
    public final LazyListState listState;
    public final Modifier modifier;
    public final ViewInfo viewInfo;
    public final List items;
    public final int headerCount;
    public final Map extras;
    public final boolean showHeader;
    public final boolean showFooter;
    public final List sections;
    public final DanmakuConfig theme;
    public final boolean isLoading;
    public final Function1 onVideoClick;
    public final Function0 onRetry;
    public final Function1 onAuthorClick;
    public final Function2 onLikeChange;
    public final Function1 onCoinClick;
    public final Function0 onFavoriteClick;
    public final kotlin.jvm.functions.Function4 menuState;
    public final Function1 onShareClick;
    public final PaddingValues contentPadding;
    public final long scrollOffset;
    public final boolean isRefreshing;
    public final Set expandedIds;
    public final Function1 onExpandToggle;
    public final Function1 onReplyClick;
    public final Function1 onDeleteClick;
    public final Set selectedIds;
    public final Function1 onReportClick;
    public final Function2 onSubmit;
    public final Function1 onDismiss;
    public final boolean isEditable;
    public final boolean isCompact;
    public final HomeInsets insets;
    /**
     * Four flag words captured at construction. invoke passes each through updateChangedFlags
     * before forwarding and sets bit 0 on the first word only.
     */
    public final int changedFlags;
    public final int changedFlagsSecond;
    public final int changedFlagsThird;
    public final int changedFlagsFourth;

    /**
     * Argument order mirrors Content's parameter order, which invoke relies on because it forwards
     * positionally. Inserting a parameter means updating the field, this constructor and the
     * forwarding call in the same position.
     */
    public VideoInfoListContent(LazyListState listState, Modifier modifier, ViewInfo viewInfo, List items, int headerCount, Map extras, boolean showHeader, boolean showFooter, List sections, DanmakuConfig theme, boolean isLoading, Function1 onVideoClick, Function0 onRetry, Function1 onAuthorClick, Function2 onLikeChange, Function1 onCoinClick, Function0 onFavoriteClick, kotlin.jvm.functions.Function4 menuState, Function1 onShareClick, PaddingValues contentPadding, long scrollOffset, boolean isRefreshing, Set expandedIds, Function1 onExpandToggle, Function1 onReplyClick, Function1 onDeleteClick, Set selectedIds, Function1 onReportClick, Function2 onSubmit, Function1 onDismiss, boolean isEditable, boolean isCompact, HomeInsets insets, int changedFlags, int changedFlagsSecond, int changedFlagsThird, int changedFlagsFourth) {
        this.listState = listState;
        this.modifier = modifier;
        this.viewInfo = viewInfo;
        this.items = items;
        this.headerCount = headerCount;
        this.extras = extras;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.sections = sections;
        this.theme = theme;
        this.isLoading = isLoading;
        this.onVideoClick = onVideoClick;
        this.onRetry = onRetry;
        this.onAuthorClick = onAuthorClick;
        this.onLikeChange = onLikeChange;
        this.onCoinClick = onCoinClick;
        this.onFavoriteClick = onFavoriteClick;
        this.menuState = menuState;
        this.onShareClick = onShareClick;
        this.contentPadding = contentPadding;
        this.scrollOffset = scrollOffset;
        this.isRefreshing = isRefreshing;
        this.expandedIds = expandedIds;
        this.onExpandToggle = onExpandToggle;
        this.onReplyClick = onReplyClick;
        this.onDeleteClick = onDeleteClick;
        this.selectedIds = selectedIds;
        this.onReportClick = onReportClick;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.isEditable = isEditable;
        this.isCompact = isCompact;
        this.insets = insets;
        this.changedFlags = changedFlags;
        this.changedFlagsSecond = changedFlagsSecond;
        this.changedFlagsThird = changedFlagsThird;
        this.changedFlagsFourth = changedFlagsFourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORing 1 into the first flag word sets bit 0. Under the check DrawerScaffoldContent uses,
        // low bits of 2 allow skipping. With 2 | 1 = 3, and 3 & 3 not equal to 2, a body guarded
        // that way runs instead of skipping. The other three words are adjusted but get no extra
        // bit.
        VideoSectionContent.Content(this.listState, this.modifier, this.viewInfo, this.items, this.headerCount, this.extras, this.showHeader, this.showFooter, this.sections, this.theme, this.isLoading, this.onVideoClick, this.onRetry, this.onAuthorClick, this.onLikeChange, this.onCoinClick, this.onFavoriteClick, this.menuState, this.onShareClick, this.contentPadding, this.scrollOffset, this.isRefreshing, this.expandedIds, this.onExpandToggle, this.onReplyClick, this.onDeleteClick, this.selectedIds, this.onReportClick, this.onSubmit, this.onDismiss, this.isEditable, this.isCompact, this.insets, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsSecond), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsThird), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsFourth));
        return kotlin.Unit.INSTANCE;
    }
}
