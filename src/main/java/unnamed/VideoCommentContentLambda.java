/*
 * Function2 that re-runs a Compose call. It captures every argument of
 * VideoDetailRequestSuccessContentLayers.videoDetailPhoneSuccessContentLayer together with five
 * changed-flag masks. When invoked with a Composer, it calls that function again with the same
 * values. The constructor only stores values; all the work happens in invoke. The argument order
 * must match across the constructor, the fields and the forwarded call, because the masks describe
 * arguments by position.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import dev.chrisbanes.haze.HazeState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoCommentContentLambda implements Function2 {
    /**
     * Captured arguments, in the forwarded call's parameter order. None of them is read or checked
     * here; each is handed back as-is on invoke.
     */
    public final PlayerUiState.Success $uiState;
    public final CommentState $actions;
    public final boolean $isFullscreen;
    public final PlayerViewModel $playerViewModel;
    public final VideoCommentViewModel $commentViewModel;
    public final Context $context;
    public final CoroutineScope $playerNavigator;
    public final ContentTabState $playlistState;
    public final VideoDetailCallbacks $callbacks;
    public final HazeState $hazeState;
    public final boolean $showDanmaku;
    public final boolean $showComments;
    public final boolean $showControls;
    public final int $selectedTab;
    public final boolean $isCommentsOpen;
    public final boolean $isPlaylistVisible;
    public final boolean $showRelatedVideos;
    public final boolean $showSubtitles;
    public final boolean $showBottomBar;
    public final boolean $isLandscape;
    public final float $topInset;
    public final boolean $isFullscreenMode;
    public final boolean $showGestureHint;
    public final boolean $showQualityMenu;
    public final String $videoTitle;
    public final List $relatedItems;
    public final boolean $isLoading;
    public final Set $expandedIds;
    public final boolean $showDivider;
    public final boolean $isCompact;
    public final Function0 $onBack;
    public final Function1 $onQualitySelect;
    public final boolean $showFab;
    public final boolean $isDarkMode;
    public final Function1 $onSeek;
    public final Function1 $onPlayNext;
    public final Function1 $onShare;
    public final Function1 $onLike;
    public final Function2 $onCommentSubmit;
    public final Function1 $onTabSelect;
    public final Function1 $onItemClick;
    public final Function1 $onSelectCallback;
    public final String $subtitle;
    public final List $items;
    public final Function0 $onDismiss;
    /**
     * Changed-flag masks from the original call. The forwarded call takes 45 values, and at ten
     * parameters per int mask that needs five masks.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final int $$changed4;

    /**
     * Stores each argument in its matching field without checks or copies, so the List and Set
     * values stay the same references.
     */
    public VideoCommentContentLambda(PlayerUiState.Success uiState, CommentState actions, boolean isFullscreen, PlayerViewModel playerViewModel, VideoCommentViewModel commentViewModel, Context context, CoroutineScope playerNavigator, ContentTabState playlistState, VideoDetailCallbacks callbacks, HazeState hazeState, boolean showDanmaku, boolean showComments, boolean showControls, int selectedTab, boolean isCommentsOpen, boolean isPlaylistVisible, boolean showRelatedVideos, boolean showSubtitles, boolean showBottomBar, boolean isLandscape, float topInset, boolean isFullscreenMode, boolean showGestureHint, boolean showQualityMenu, String videoTitle, List relatedItems, boolean isLoading, Set expandedIds, boolean showDivider, boolean isCompact, Function0 onBack, Function1 onQualitySelect, boolean showFab, boolean isDarkMode, Function1 onSeek, Function1 onPlayNext, Function1 onShare, Function1 onLike, Function2 onCommentSubmit, Function1 onTabSelect, Function1 onItemClick, Function1 onSelectCallback, String subtitle, List items, Function0 onDismiss, int changed, int changed1, int changed2, int changed3, int changed4) {
        this.$uiState = uiState;
        this.$actions = actions;
        this.$isFullscreen = isFullscreen;
        this.$playerViewModel = playerViewModel;
        this.$commentViewModel = commentViewModel;
        this.$context = context;
        this.$playerNavigator = playerNavigator;
        this.$playlistState = playlistState;
        this.$callbacks = callbacks;
        this.$hazeState = hazeState;
        this.$showDanmaku = showDanmaku;
        this.$showComments = showComments;
        this.$showControls = showControls;
        this.$selectedTab = selectedTab;
        this.$isCommentsOpen = isCommentsOpen;
        this.$isPlaylistVisible = isPlaylistVisible;
        this.$showRelatedVideos = showRelatedVideos;
        this.$showSubtitles = showSubtitles;
        this.$showBottomBar = showBottomBar;
        this.$isLandscape = isLandscape;
        this.$topInset = topInset;
        this.$isFullscreenMode = isFullscreenMode;
        this.$showGestureHint = showGestureHint;
        this.$showQualityMenu = showQualityMenu;
        this.$videoTitle = videoTitle;
        this.$relatedItems = relatedItems;
        this.$isLoading = isLoading;
        this.$expandedIds = expandedIds;
        this.$showDivider = showDivider;
        this.$isCompact = isCompact;
        this.$onBack = onBack;
        this.$onQualitySelect = onQualitySelect;
        this.$showFab = showFab;
        this.$isDarkMode = isDarkMode;
        this.$onSeek = onSeek;
        this.$onPlayNext = onPlayNext;
        this.$onShare = onShare;
        this.$onLike = onLike;
        this.$onCommentSubmit = onCommentSubmit;
        this.$onTabSelect = onTabSelect;
        this.$onItemClick = onItemClick;
        this.$onSelectCallback = onSelectCallback;
        this.$subtitle = subtitle;
        this.$items = items;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
        this.$$changed4 = changed4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORs 1 into the first mask. In Compose, the low bit of a changed mask forces the body to
        // run instead of skipping, which a re-run needs.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The other masks go through updateChangedFlags without the force bit, so their flags from
        // the earlier call carry into the new one.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed3);
        int updatedChanged4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed4);
        // Forwards every captured value in its original order, then the Composer, then the five
        // updated masks. Reordering any field here would feed values to the wrong parameters.
        VideoDetailRequestSuccessContentLayers.videoDetailPhoneSuccessContentLayer(this.$uiState, this.$actions, this.$isFullscreen, this.$playerViewModel, this.$commentViewModel, this.$context, this.$playerNavigator, this.$playlistState, this.$callbacks, this.$hazeState, this.$showDanmaku, this.$showComments, this.$showControls, this.$selectedTab, this.$isCommentsOpen, this.$isPlaylistVisible, this.$showRelatedVideos, this.$showSubtitles, this.$showBottomBar, this.$isLandscape, this.$topInset, this.$isFullscreenMode, this.$showGestureHint, this.$showQualityMenu, this.$videoTitle, this.$relatedItems, this.$isLoading, this.$expandedIds, this.$showDivider, this.$isCompact, this.$onBack, this.$onQualitySelect, this.$showFab, this.$isDarkMode, this.$onSeek, this.$onPlayNext, this.$onShare, this.$onLike, this.$onCommentSubmit, this.$onTabSelect, this.$onItemClick, this.$onSelectCallback, this.$subtitle, this.$items, this.$onDismiss, composer, updatedChanged, updatedChanged1, updatedChanged2, updatedChanged3, updatedChanged4);
        // Always returns Unit; no result from the forwarded call is passed on.
        return kotlin.Unit.INSTANCE;
    }
}
