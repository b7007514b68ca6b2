/*
 * Builds the phone-layout video detail page as a composable lambda that draws scrollable section
 * content with an optional bottom interaction bar and an optional collapsed playlist queue bar on
 * top. The caller passes in UI state, view models and callbacks. They are captured when the lambda
 * is created and read when it is composed inside an AnimatedVisibilityScope. The backdrop setting,
 * the bottom-bar decision and the queue-bar decision are worked out first, and the content's
 * bottom padding is derived from them so the list can scroll clear of whichever overlay is drawn.
 * View-model calls are wrapped in remembered lambdas and handed positionally to
 * VideoSectionContent and BottomInputBar.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.video.screen.shouldShowExternalPlaylistQueueBarOnContentTab
import com.android.purebilibili.feature.video.screen.shouldShowVideoDetailActionButtons
import com.android.purebilibili.feature.video.screen.shouldShowVideoDetailBottomInteractionBar
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import dev.chrisbanes.haze.HazeState

/**
 * Nothing is composed here: the returned lambda runs only when a caller invokes it in an
 * AnimatedVisibilityScope, and every parameter is read from the captured values at that time.
 * Several flags, such as showDanmakuButton and showSendButton, matter only through the visibility
 * helpers below, while most callbacks and flags are forwarded unchanged to VideoSectionContent.
 */
internal fun videoDetailPhoneContentLayer(
    context: Context,
    isPlaylistMode: Boolean,
    contentTab: Int,
    showLikeButton: Boolean,
    showCoinButton: Boolean,
    showFavoriteButton: Boolean,
    showShareButton: Boolean,
    showDanmakuButton: Boolean,
    showSendButton: Boolean,
    uiState: PlayerUiState.Success,
    playerViewModel: PlayerViewModel,
    onVideoSelected: (Int) -> Unit,
    onReplyAction: (ViewInfo) -> Unit,
    queueTitle: String,
    queueItems: List<com.android.purebilibili.data.model.response.RelatedVideo>,
    onQueueClick: () -> Unit,
    hazeState: HazeState,
    interactionState: CommentState,
    commentViewModel: VideoCommentViewModel,
    bottomInset: Dp,
    actionHandler: CommentActionHandler,
    onHeaderAction: VideoContentActionHandlers.() -> Unit,
    onCommentAction: VideoContentActionHandlers.(Int) -> Unit,
    contentTabState: PlayerStateHolder,
    isPortrait: Boolean,
    showChapters: Boolean,
    onTagClick: (com.android.purebilibili.data.model.response.VideoTag) -> Unit,
    onSummaryClick: (String) -> Unit,
    showSummary: Boolean,
    showRelated: Boolean,
    showComments: Boolean,
    tabTitle: String,
    tabItems: List<VideoContentTabItem>,
    isLoading: Boolean,
    expandedCommentIds: Set<Long>,
    showDownload: Boolean,
    isCollapsed: Boolean,
    onRetry: () -> Unit,
    onBack: (Boolean) -> Unit,
    showTopBar: Boolean,
    showPlayerControls: Boolean,
    onSwipe: (CommentSwipeAction) -> Unit,
    onLongPress: VideoContentActionHandlers.() -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val info = uiState.info
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Until the settings flow emits, the value comes from a default AppSettings(), so the
        // first frame follows that default and may change once the stored settings arrive.
        val backdropEffectEnabled = SettingsManager.observeSettings(context)
            .collectAsState(initial = AppSettings()).value.backdropEffectEnabled
        // The backdrop state is created even when the effect is off, so the remembered slot stays
        // the same across toggles. It is only wired to the content and the bar when
        // backdropEffectEnabled is true.
        val backdropState = rememberGlassBackdrop()
        // This result does two jobs: it decides whether the collapsed queue bar is drawn at the
        // end, and it is fed into the bottom-bar decision so that helper can take the queue bar
        // into account.
        val isPlaylistContentTab =
            shouldShowExternalPlaylistQueueBarOnContentTab(isPlaylistMode, contentTab)
        // The helper combines the per-button visibility flags, the current content tab and the
        // playlist-tab result into one yes or no answer about drawing BottomInputBar below.
        val hasExternalBottomBar =
            shouldShowVideoDetailBottomInteractionBar(
                showLikeButton,
                contentTab,
                showCoinButton,
                showFavoriteButton,
                showShareButton,
                showDanmakuButton,
                showSendButton,
                isPlaylistContentTab
            )
        // The padding choice reads this result, and the same helper is called again directly as an
        // argument to VideoSectionContent.
        val showActionButtons = shouldShowVideoDetailActionButtons()
        // Branches are checked in order, and the external bar takes priority over action buttons.
        // For example, with the bar shown and the backdrop on the padding is 112.dp, with the
        // backdrop off it is 96.dp, with no bar but action buttons it is 84.dp, and otherwise it
        // is 12.dp.
        val contentBottomPadding = when {
            // When the backdrop effect is on, the content gets 16.dp more clearance than when it
            // is off.
            hasExternalBottomBar -> if (backdropEffectEnabled) 112.dp else 96.dp
            showActionButtons -> 84.dp
            else -> 12.dp
        }
        // This finds the position of the currently playing cid in the page list and falls back to
        // the first page when there is no match. For example, pages with cids 10, 20, 30 and
        // info.cid 20 give 1, while cid 99 gives -1, which becomes 0. An empty page list also
        // gives 0.
        val currentPageIndex = info.pages.indexOfFirst { it.cid == info.cid }.let { if (it < 0) 0 else it }
        // Only this inner Box is marked as the glass backdrop source. BottomInputBar is a sibling
        // outside it, so the bar can sample the content behind it without sampling itself.
        Box(
            modifier = if (backdropEffectEnabled) {
                Modifier.fillMaxSize().glassBackdropSource(backdropState)
            } else {
                Modifier.fillMaxSize()
            },
            contentAlignment = Alignment.TopStart
        ) {
            // Remembering the bound method references keyed on commentViewModel keeps the same
            // function instances across recompositions. They are rebuilt only when a different
            // view model is passed in.
            val onLikeComment = remember(commentViewModel) {
                commentViewModel::likeComment
            }
            val onReplyComment = remember(commentViewModel) {
                commentViewModel::openSubReply
            }
            val onReportComment = remember(commentViewModel) {
                commentViewModel::reportComment
            }
            val onToggleTopComment = remember(commentViewModel) {
                commentViewModel::toggleTopComment
            }
            // Arguments are positional, so their order must match the VideoSectionContent
            // signature exactly: inserting or moving one shifts every later argument. Each
            // remember block is keyed on the object its lambda captures, so a new view model or
            // callback produces a fresh lambda. The reply lambda is keyed on uiState as well, so
            // it always passes the current info. The single-video lambda calls onVideoSelected
            // with 0, and the page, follow, sort, thread and quality lambdas pass their argument
            // straight through to the view model. The summary-question lambda drops its second
            // argument and forwards only the question to onSummaryClick.
            VideoSectionContent(
                uiState.info,
                uiState.related,
                interactionState.stats,
                interactionState.count,
                uiState.emoteMap,
                interactionState.hasMore,
                interactionState.isLoading,
                uiState.loggedIn,
                uiState.following,
                uiState.favorited,
                uiState.liked,
                uiState.coinCount,
                currentPageIndex,
                bottomInset,
                uiState.inWatchLater,
                uiState.followingMids,
                uiState.videoTags,
                interactionState.sortMode,
                interactionState.isRefreshing,
                remember(commentViewModel, actionHandler, context) {
                    { reply -> actionHandler.onCommentClick(commentViewModel, reply, context) }
                },
                remember(commentViewModel) {
                    { commentViewModel.loadMoreComments() }
                },
                remember(playerViewModel) {
                    { playerViewModel.toggleLike() }
                },
                remember(onVideoSelected) {
                    { onVideoSelected(0) }
                },
                remember(playerViewModel) {
                    { playerViewModel.toggleCoin() }
                },
                remember(playerViewModel) {
                    { playerViewModel.toggleFavorite() }
                },
                remember(playerViewModel) {
                    { playerViewModel.quickFavorite() }
                },
                remember(playerViewModel) {
                    { page -> playerViewModel.switchPage(page) }
                },
                onHeaderAction,
                onCommentAction,
                onReplyComment,
                remember(playerViewModel) {
                    { mid -> playerViewModel.toggleFollow(mid) }
                },
                remember(commentViewModel) {
                    { commentViewModel.refreshComments() }
                },
                remember(playerViewModel) {
                    { playerViewModel.toggleWatchLater() }
                },
                remember(playerViewModel) {
                    { playerViewModel.share() }
                },
                remember(onReplyAction, uiState) {
                    { onReplyAction(uiState.info) }
                },
                remember(contentTabState) {
                    { expanded -> contentTabState.updateSummaryExpanded(expanded) }
                },
                remember(playerViewModel) {
                    { playerViewModel.downloadVideo() }
                },
                isPortrait,
                remember(isPortrait, actionHandler, context) {
                    { actionHandler.openComments(isPortrait, context) }
                },
                interactionState.ownerMid,
                interactionState.isOwnerMode,
                showChapters,
                interactionState.subReplyState,
                remember(commentViewModel) {
                    { mode -> commentViewModel.changeCommentSort(mode) }
                },
                remember(commentViewModel) {
                    { id -> commentViewModel.toggleThreadExpansion(id) }
                },
                onLikeComment,
                interactionState.replyDialogState,
                onTagClick,
                onSummaryClick,
                onReportComment,
                onToggleTopComment,
                showSummary,
                showRelated,
                showComments,
                tabTitle,
                remember(playerViewModel) {
                    { playerViewModel.reload() }
                },
                showSendButton,
                tabItems,
                isLoading,
                expandedCommentIds,
                showDownload,
                remember(playerViewModel) {
                    { quality -> playerViewModel.changeQuality(quality) }
                },
                remember(playerViewModel) {
                    { playerViewModel.openDownloadDialog() }
                },
                remember(playerViewModel) {
                    { playerViewModel.toggleDislike() }
                },
                remember(playerViewModel) {
                    { text, color, mode -> playerViewModel.sendDanmaku(text, color, mode) }
                },
                isCollapsed,
                onRetry,
                uiState.aiSummary,
                uiState.aiSummaryPrompt,
                remember(playerViewModel) {
                    { playerViewModel.loadAiSummary() }
                },
                remember(playerViewModel) {
                    { playerViewModel.dismissAiSummary() }
                },
                uiState.videoNoteState,
                remember(playerViewModel) {
                    { playerViewModel.openVideoNote() }
                },
                remember(playerViewModel) {
                    { playerViewModel.closeVideoNote() }
                },
                remember(playerViewModel) {
                    { position -> playerViewModel.seekTo(position) }
                },
                remember(playerViewModel) {
                    { playerViewModel.loadBgmInfo() }
                },
                remember(playerViewModel) {
                    { bgm -> playerViewModel.selectBgm(bgm) }
                },
                remember(playerViewModel) {
                    { bgm -> playerViewModel.playBgm(bgm) }
                },
                remember(playerViewModel) {
                    { playerViewModel.refreshOnlineCount() }
                },
                remember(playerViewModel) {
                    { playerViewModel.loadOwnerStats() }
                },
                remember(onSummaryClick) {
                    { question, _ -> onSummaryClick(question) }
                },
                uiState.bgmInfo,
                uiState.bgmInfoList,
                onBack,
                uiState.quality,
                false,
                uiState.ownerFollowerCount,
                uiState.ownerVideoCount,
                showTopBar,
                shouldShowVideoDetailActionButtons(),
                showPlayerControls,
                onSwipe,
                onLongPress,
                null,
                contentBottomPadding
            )
        }
        // The bar is drawn after the content Box, so it sits on top of it, aligned to the bottom.
        // contentBottomPadding already reserved room for it in this case.
        if (hasExternalBottomBar) {
            // Positional order here is modifier, liked, favorited, a coin flag, then the
            // callbacks. The coin flag is true when coinCount is above zero, so 0 gives false and
            // 1 or 2 give true. The second callback calls onVideoSelected with 1, while the
            // matching lambda in the section content uses 0.
            BottomInputBar(
                Modifier.align(Alignment.BottomCenter),
                uiState.liked,
                uiState.favorited,
                uiState.coinCount > 0,
                remember(playerViewModel) {
                    { playerViewModel.toggleLike() }
                },
                remember(onVideoSelected) {
                    { onVideoSelected(1) }
                },
                remember(playerViewModel) {
                    { playerViewModel.toggleCoin() }
                },
                remember(onReplyAction, uiState) {
                    { onReplyAction(uiState.info) }
                },
                remember(playerViewModel) {
                    { playerViewModel.toggleFavorite() }
                },
                // The bar only samples the backdrop when the effect is enabled
                if (backdropEffectEnabled) backdropState else null
            )
        }
        // This is drawn last, so when it is shown it sits above both the content and the bottom
        // bar. Its own visibility depends only on the playlist-mode and content-tab check, not on
        // the button flags.
        if (isPlaylistContentTab) {
            // The count is the size of queueItems, so an empty queue still shows the bar with a
            // count of 0. Navigation-bar padding is applied before the 12.dp and 8.dp margins,
            // which keeps the bar above the system navigation area.
            ExternalPlaylistQueueCollapsedBar(
                title = queueTitle,
                count = queueItems.size,
                onClick = onQueueClick,
                hazeState = hazeState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            )
        }
    }
}
