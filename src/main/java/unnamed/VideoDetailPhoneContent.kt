/*
 * Lays out the phone video detail page in Compose. VideoDetailPhoneContent always shows the
 * player; outside fullscreen it adds a loading, error or loaded body, and hands the loaded body to
 * VideoDetailPhoneLayers. That composable owns the page-local flags for full-screen comments, the
 * comment sheet and the queue sheet, and passes them down as plain values plus setter lambdas to
 * videoDetailPhoneContentLayer and VideoDetailPhoneSuccessContentLayer. The queue is read from
 * PlaylistManager's flows; a pick both moves PlaylistManager's index and, for a different video,
 * asks PlayerViewModel to load it. The coin and download dialogs follow flags exposed by
 * PlayerViewModel.
 */
package unnamed

import com.android.purebilibili.data.model.response.VideoTag
import android.content.Context
import android.os.Build

import androidx.compose.animation.AnimatedVisibility
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.feature.video.screen.VideoDetailAiSummary
import com.android.purebilibili.feature.video.screen.VideoDetailBgm
import com.android.purebilibili.feature.video.screen.VideoDetailCommentInput
import com.android.purebilibili.feature.video.screen.VideoDetailDanmakuBar
import com.android.purebilibili.feature.video.screen.VideoDetailDanmakuLayer
import com.android.purebilibili.feature.video.screen.VideoDetailLandscapeDanmaku
import com.android.purebilibili.feature.video.screen.VideoDetailNote
import com.android.purebilibili.feature.video.screen.VideoDetailReplySheet
import com.android.purebilibili.feature.video.screen.VideoDetailSubtitleLine
import com.android.purebilibili.feature.video.screen.VideoDetailSubtitleTracks
import com.android.purebilibili.feature.video.screen.VideoDetailSponsorSkip
import com.android.purebilibili.feature.video.screen.onAudioOnlyToggle
import com.android.purebilibili.feature.video.ui.overlay.CastEntry
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSection
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.materials.ExperimentalHazeMaterialsApi
import dev.chrisbanes.haze.materials.HazeMaterials

import kotlinx.coroutines.CoroutineScope

/**
 * A one-row clickable bar holding a fixed label, the title squeezed into whatever width is left,
 * the item count and an expand icon; the whole surface forwards taps to onClick.
 */
@OptIn(ExperimentalHazeMaterialsApi::class)
@Composable
internal fun ExternalPlaylistQueueCollapsedBar(
    title: String,
    count: Int,
    onClick: () -> Unit,
    hazeState: HazeState?,
    modifier: Modifier,
) {
    val shape = appShape(ShapeRole.Dialog)
    // Blur is applied only when isAtLeastAndroid13 accepts the running SDK level. On lower levels
    // the surface keeps just its 0.74-alpha card colour, so it stays translucent without the haze
    // effect.
    val isHazeAvailable = isAtLeastAndroid13(Build.VERSION.SDK_INT)

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (isHazeAvailable) {
                    Modifier.hazeEffect(
                        state = hazeState,
                        style = HazeMaterials.ultraThin(),
                    )
                } else {
                    Modifier
                }
            )
            .clickable { onClick() },
        shape = shape,
        color = SurfaceColorHelper.getCardContainerColor().copy(alpha = 0.74f),
        tonalElevation = 0.dp,
        border = BorderStroke(
            width = 0.6.dp,
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.45f),
        ),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 14.dp, vertical = 11.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = CharIcons.Filled.Collections,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(17.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "播放器展开队列",
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.primary,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the title the space left after the fixed-width pieces, so a long
            // title is cut with an ellipsis instead of pushing the count and icon off the row.
            Text(
                text = title,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Negative counts are clamped, so count = -2 displays as 0 while 5 displays as 5.
            Text(
                text = "共 ${count.coerceAtLeast(0)} 个",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(6.dp))
            Icon(
                imageVector = CharIcons.Filled.ExpandMore,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

/**
 * Overlays the full-screen comment view on the page and holds no state of its own. It forwards
 * nearly every argument unchanged to VideoCommentFullscreenContent, adding only the blur setting
 * read from LocalSettingsFlag and passing internalBackHandlerOnBack as its back click.
 */
@Composable
internal fun VideoDetailPhoneSuccessContentLayer(
    playSuccess: PlaySuccess,
    commentState: CommentState,
    isFullscreen: Boolean,
    playerViewModel: PlayerViewModel,
    commentViewModel: VideoCommentViewModel,
    context: Context,
    scope: CoroutineScope,
    playerState: PlayerUiState,
    motionTokens: PlayerMotionTokens,
    playerHazeState: HazeState,
    isCommentFullscreenMode: Boolean,
    isInPipMode: Boolean,
    showLikeButtonInAction: Boolean,
    commentTabIndex: Int,
    showCoinButtonInAction: Boolean,
    showFavoriteButtonInAction: Boolean,
    showDanmakuButtonInAction: Boolean,
    isFollowingInAction: Boolean,
    isFavoritedInAction: Boolean,
    showExternalPlaylistQueueInAction: Boolean,
    playerHeightFraction: Float,
    dismissExternalPlaylistQueueInAction: Boolean,
    isExternalPlaylistQueueReversedInAction: Boolean,
    showBasicInfo: Boolean,
    externalPlaylistQueueCurrentBvidInAction: String?,
    externalPlaylistQueueItemsInAction: List<PlaylistItem>,
    isCommentPanelExpanded: Boolean,
    expandedReplyIds: Set<Long>,
    isDescriptionExpanded: Boolean,
    isRelatedVideosLoading: Boolean,
    onToggleExternalPlaylistQueueReversed: () -> Unit,
    onPlayExternalPlaylistQueueItem: (PlaylistItem) -> Unit,
    isLikedInAction: Boolean,
    isCoinedInAction: Boolean,
    onCommentTabSelected: (Int) -> Unit,
    onLikeHover: (Boolean) -> Unit,
    onOpenUpSpace: (Long) -> Unit,
    onSeekTo: (Long) -> Unit,
    onTagClick: (VideoTag, String) -> Unit,
    onFollowClick: (Long) -> Unit,
    onSubtitleTrackSelected: (SubtitleTrackInfo) -> Unit,
    onFavoriteHover: (Boolean) -> Unit,
    subtitleLanguage: String,
    subtitleTracks: List<SubtitleTrackInfo>,
    internalBackHandlerOnBack: () -> Unit,
) {
    val enableBlur = LocalSettingsFlag.current
    // Keying on bvid discards every value remembered beneath it when the video changes, so the
    // overlay starts fresh for each video instead of carrying state over.
    key(playSuccess.info.bvid) {
        Box(modifier = Modifier.fillMaxSize()) {
            // This box is registered as a haze source on playerHazeState, so effects reading that
            // state can blur what is drawn here.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .withHazeSource(playerHazeState)
            ) {
                // The overlay shows only in comment fullscreen mode and stays hidden in
                // picture-in-picture even if that flag is still set. It fades in over
                // motionTokens.commentCollapseDuration and fades out in 180 ms after a 60 ms
                // delay.
                AnimatedVisibility(
                    visible = isCommentFullscreenMode && !isInPipMode,
                    enter = fadeIn(tween(motionTokens.commentCollapseDuration, easing = EasingSpecs.Standard)),
                    exit = fadeOut(tween(180, delayMillis = 60, easing = EasingSpecs.Emphasized))
                ) {
                    VideoCommentFullscreenContent(
                        context = context,
                        showLikeButtonInAction = showLikeButtonInAction,
                        commentTabIndex = commentTabIndex,
                        showCoinButtonInAction = showCoinButtonInAction,
                        showFavoriteButtonInAction = showFavoriteButtonInAction,
                        showDanmakuButtonInAction = showDanmakuButtonInAction,
                        isFollowingInAction = isFollowingInAction,
                        isFavoritedInAction = isFavoritedInAction,
                        showExternalPlaylistQueueInAction = showExternalPlaylistQueueInAction,
                        playSuccess = playSuccess,
                        playerViewModel = playerViewModel,
                        onOpenUpSpace = onOpenUpSpace,
                        onFavoriteHover = onFavoriteHover,
                        subtitleLanguage = subtitleLanguage,
                        subtitleTracks = subtitleTracks,
                        onBackClick = internalBackHandlerOnBack,
                        playerHazeState = playerHazeState,
                        commentState = commentState,
                        commentViewModel = commentViewModel,
                        playerHeightFraction = playerHeightFraction,
                        scope = scope,
                        onSeekTo = onSeekTo,
                        onTagClick = onTagClick,
                        playerState = playerState,
                        dismissExternalPlaylistQueueInAction = dismissExternalPlaylistQueueInAction,
                        isFullscreen = isFullscreen,
                        onFollowClick = onFollowClick,
                        onSubtitleTrackSelected = onSubtitleTrackSelected,
                        showBasicInfo = showBasicInfo,
                        enableBlur = enableBlur,
                        isExternalPlaylistQueueReversedInAction = isExternalPlaylistQueueReversedInAction,
                        externalPlaylistQueueCurrentBvidInAction = externalPlaylistQueueCurrentBvidInAction,
                        externalPlaylistQueueItemsInAction = externalPlaylistQueueItemsInAction,
                        isCommentPanelExpanded = isCommentPanelExpanded,
                        expandedReplyIds = expandedReplyIds,
                        isDescriptionExpanded = isDescriptionExpanded,
                        isRelatedVideosLoading = isRelatedVideosLoading,
                        onToggleExternalPlaylistQueueReversed = onToggleExternalPlaylistQueueReversed,
                        onPlayExternalPlaylistQueueItem = onPlayExternalPlaylistQueueItem,
                        isLikedInAction = isLikedInAction,
                        isCoinedInAction = isCoinedInAction,
                        onCommentTabSelected = onCommentTabSelected,
                        onLikeHover = onLikeHover,
                    )
                }
            }
        }
    }
}

/**
 * The tree's phone video page (this file's outer composable, which no file holds; written from its layers' parameters,
 * the route host's state and the queue bar beside it): the page's top row (返回, 音频模式 in audio mode), the player with
 * its controls, the danmaku bar, then, once loaded, the page's sections and the content layer [videoDetailPhoneContentLayer]
 * (parts, collection, the content list, the bottom bars) with [VideoDetailPhoneSuccessContentLayer] (the comments over the
 * page) over it. In fullscreen the player alone fills the screen. An outside playlist (watch later's 播放全部, kept by
 * [PlaylistManager]) puts the collapsed queue bar on the content tab; the bar opens the queue, whose item chosen plays here.
 */
@Composable
internal fun VideoDetailPhoneContent(
    state: PlayerUiState,
    player: ExoPlayer,
    playerViewModel: PlayerViewModel,
    commentViewModel: VideoCommentViewModel,
    comments: CommentListState,
    bvid: String,
    isFullscreen: Boolean,
    isAudioMode: Boolean,
    isInPipMode: Boolean,
    onToggleFullscreen: () -> Unit,
    onLeaveFullscreen: () -> Unit,
    onBack: () -> Unit,
    onOpenAudioMode: (PlayerUiState.Success) -> Unit,
    onVideoClick: (String) -> Unit,
) {
    val context = LocalContext.current
    // loaded is null while loading or on error, so every player argument below has a fallback:
    // empty title, the bvid parameter, zero duration, no qualities and quality 0.
    val loaded = state as? PlayerUiState.Success
    // the page's danmaku: the layer over the picture draws them, the player's gestures hold and seek them
    val danmakuScope = rememberCoroutineScope()
    // The manager is remembered once for this composable's lifetime and built on a scope that is
    // cancelled when the composable leaves composition, so its work stops with the page. The same
    // instance goes to both the player section and its danmaku layer.
    val danmakuManager = remember { DanmakuManager(context, danmakuScope) }
    // Fullscreen paints the column black behind the player; otherwise it stays transparent so the
    // surrounding theme shows.
    Column(Modifier.fillMaxSize().background(if (isFullscreen) Color.Black else Color.Transparent)) {
        if (!isFullscreen) Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("返回") }
            // audio mode's page: the tree turns audio mode on, then opens it (the video's audio with its lyric)
            if (isAudioMode && loaded != null) TextButton(onClick = { onOpenAudioMode(loaded) }) { Text("音频模式") }
        }
        // Outside fullscreen the player keeps a full-width 16:9 box, so a 360 dp wide screen gives
        // a 202.5 dp tall player.
        Box(if (isFullscreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
            VideoPlayerSection(
                player = player, title = loaded?.info?.title.orEmpty(), bvid = loaded?.info?.bvid ?: bvid,
                durationMs = loaded?.videoDurationMs ?: 0L, qualityIds = loaded?.qualityIds.orEmpty(),
                qualityLabels = loaded?.qualityLabels.orEmpty(), currentQuality = loaded?.currentQuality ?: 0,
                isFullscreen = isFullscreen, onQualityChange = { playerViewModel.changeQuality(it) },
                onToggleFullscreen = onToggleFullscreen, onBack = onLeaveFullscreen,
                audioOnly = isAudioMode, onAudioOnly = { onAudioOnlyToggle(playerViewModel) },
                isLoggedIn = loaded?.isLoggedIn == true, isVip = loaded?.isVip == true,
                modifier = Modifier.fillMaxSize(), danmakuManager = danmakuManager
            ) {
                loaded?.let {
                    // The danmaku layer gets the landscape scope in fullscreen and the portrait
                    // scope otherwise, together with the loaded cid and aid. Both overlays are
                    // drawn only once a Success state exists.
                    VideoDetailDanmakuLayer(danmakuManager, player, playerViewModel, it.info.cid, it.info.aid, if (isFullscreen) NavScope.LANDSCAPE else NavScope.PORTRAIT)
                    VideoDetailSubtitleLine(it, player)
                }
            }
            // Sponsor skip stays mounted in both layouts, while the landscape danmaku control is
            // added only in fullscreen.
            VideoDetailSponsorSkip(playerViewModel)
            if (isFullscreen) VideoDetailLandscapeDanmaku(playerViewModel)
        }
        // In fullscreen the column ends here, so everything below leaves composition: the danmaku
        // bar, the body and VideoDetailPhoneLayers with its comment and queue flags. That state is
        // dropped, and when fullscreen ends the flags start out false again and the
        // LaunchedEffects below run again.
        if (isFullscreen) return@Column
        VideoDetailDanmakuBar(playerViewModel, loaded)
        // The body follows the three state cases: a spinner with the loading message, an error
        // text with a retry button only when canRetry is true, or the loaded page.
        when (state) {
            is PlayerUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                    Text(state.message)
                }
            }
            is PlayerUiState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.userMessage)
                    if (state.canRetry) Button(onClick = playerViewModel::retry) { Text("重试") }
                }
            }
            is PlayerUiState.Success -> {
                // Keyed on aid, so the comment view model is initialised once per video rather
                // than on every recomposition, and again whenever a different aid arrives.
                LaunchedEffect(state.info.aid) { commentViewModel.init(state.info.aid, state.info.owner.mid) }
                // the mini player's header and its expand show this video
                LaunchedEffect(state.info) {
                    // Keyed on the whole info value, so any change to it, not only a new video,
                    // writes the title, uploader name and cid again.
                    MiniPlayerManager.getInstance(context).let { it.title = state.info.title; it.uploaderName.value = state.info.owner.name; it.cid.longValue = state.info.cid }
                }
                VideoDetailSubtitleTracks(state, playerViewModel)
                VideoDetailAiSummary(state, playerViewModel)
                VideoDetailNote(state, playerViewModel)
                VideoDetailBgm(state, playerViewModel, onVideoClick)
                VideoDetailPhoneLayers(state, comments, playerViewModel, commentViewModel, isFullscreen, isInPipMode, onBack, onVideoClick)
            }
        }
    }
}

/** The loaded page: its entries and dialogs, the content layer with the queue (an outside playlist's), and the comments over it. */
@Composable
internal fun VideoDetailPhoneLayers(
    s: PlayerUiState.Success,
    comments: CommentListState,
    viewModel: PlayerViewModel,
    commentViewModel: VideoCommentViewModel,
    isFullscreen: Boolean,
    isInPipMode: Boolean,
    onBack: () -> Unit,
    onVideoClick: (String) -> Unit
) {
    val context = LocalContext.current
    // the comments over the page (the tree's comment fullscreen view): the reply header opens them, back closes them
    var commentFullscreen by rememberSaveable(s.info.aid) { mutableStateOf(false) }
    BackHandler(enabled = commentFullscreen) { commentFullscreen = false }
    // the tree's comment sheet over the page (VideoCommentSection.CommentSection, as PurebiliUtils.PortraitCommentSheet): the
    // reply header of a vertical video (the layer's isPortrait, 竖屏 as the tree says of a video) opens it, back closes its thread, then the sheet
    var commentSheet by rememberSaveable(s.info.aid) { mutableStateOf(false) }
    // subReplyState is read when back is pressed rather than captured at composition, so the check
    // sees the thread as it is at that moment.
    BackHandler(enabled = commentSheet) { if (commentViewModel.subReplyState.value.visible) commentViewModel.closeSubReply() else commentSheet = false }
    // A null dimension counts as not vertical, the same as a landscape video.
    val isPortrait = s.info.dimension?.isVertical == true
    // an outside playlist (watch later's 播放全部): its queue shows on the content tab; the bar opens it, back closes it
    val isPlaylistMode by PlaylistManager.isExternalPlaylist.collectAsState()
    val queue by PlaylistManager.playlistFlow.collectAsState()
    val queueIndex by PlaylistManager.currentIndexFlow.collectAsState()
    // Unlike the comment flags, these are not keyed on aid, so the queue keeps its open state and
    // its order while moving between videos.
    var queueOpen by rememberSaveable { mutableStateOf(false) }
    var queueReversed by rememberSaveable { mutableStateOf(false) }
    // Of these three enabled back handlers, the most recently composed one takes the press. With
    // the queue open, back therefore closes the queue before the comment sheet or the full-screen
    // comments.
    BackHandler(enabled = queueOpen) { queueOpen = false }
    // the queue as the content layer's bar counts it
    val queueAsVideos = remember(queue) { queue.map { RelatedVideo(bvid = it.bvid, title = it.title, pic = it.cover) } }
    // Picking an item closes the queue and moves PlaylistManager to the item's first matching
    // index. It loads the video only when it differs from the one on screen, so picking the
    // current item just closes the sheet without a reload.
    val playQueueItem: (PlaylistItem) -> Unit = { item ->
        queueOpen = false
        PlaylistManager.playAt(queue.indexOf(item))
        if (item.bvid != s.info.bvid) viewModel.loadVideo(item.bvid)
    }
    val subReply by commentViewModel.subReplyState.collectAsState()
    val replyingTo by viewModel._replyingToComment.collectAsState()
    // Rebuilt on every recomposition from the list, the open reply thread and the reply target, so
    // every consumer sees the three together.
    val commentState = CommentState(comments, subReply, replyingTo)
    // what the queue bar blurs (the page registers no content under it, so the bar shows its plain translucent surface),
    // and the comments over the page, which their layer registers on its own state
    val hazeState = remember { HazeState() }
    val playerHazeState = remember { HazeState() }
    // The handler is recreated when the comment view model or the video changes. Opening comments
    // sends a vertical video to the bottom sheet and any other to the full-screen view, and a
    // comment tap opens its reply thread with the current upMid.
    val actionHandler = remember(commentViewModel, s.info.aid) {
        object : CommentActionHandler {
            override fun onCommentClick(viewModel: VideoCommentViewModel, reply: ReplyItem, context: Context) =
                viewModel.openSubReply(reply, viewModel.commentState.value.upMid)
            override fun openComments(isPortrait: Boolean, context: Context) { if (isPortrait) commentSheet = true else commentFullscreen = true }
        }
    }
    // Fills the content header's handlers: a triple tap runs doTripleAction and a related-video
    // tap goes through onVideoClick. It is recreated only when either source changes.
    val onHeaderAction: VideoContentActionHandlers.() -> Unit = remember(viewModel, onVideoClick) {
        { onTripleClick = viewModel::doTripleAction; onRelatedVideoClick = onVideoClick }
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                DownloadEntry(s, viewModel)
                // how many watch the part now (the content asks every 30 s)
                s.onlineCount?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
            }
            CoinEntry(s, viewModel)
            VideoDetailCommentInput(s, viewModel, commentViewModel)
            CastEntry(s, viewModel)
            // over the page the comment section shows the thread itself
            if (!commentFullscreen && !commentSheet) VideoDetailReplySheet(viewModel, commentViewModel)
            // the tree's page content: its parts and collection lists, then the content list, with the queue bar
            val content = videoDetailPhoneContentLayer(
                context, isPlaylistMode, 0, true, true, true, true, true, true, s, viewModel,
                { if (it == 1) commentFullscreen = true }, { viewModel.showCommentInputDialog() },
                queue.getOrNull(queueIndex)?.title.orEmpty(), queueAsVideos, { queueOpen = true }, hazeState, commentState, commentViewModel, 0.dp,
                actionHandler, onHeaderAction, {}, remember { PlayerStateHolder() }, isPortrait, false, {}, {}, false, true, true, "简介",
                emptyList(), false, emptySet(), true, false, viewModel::retry, { onBack() }, false, true, {}, {}
            )
            // videoDetailPhoneContentLayer returns a composable lambda that is invoked only here.
            // Among its arguments, a callback that receives 1 opens the full-screen comments, and
            // the queue title comes from the current index or is empty when that index falls
            // outside the queue. Tapping the bar opens the queue sheet.
            AnimatedVisibility(visible = true) { content() }
        }
        // The comment overlay gets the loaded state as both the success value and the player
        // state, and commentFullscreen as its visibility. It treats any coin (coinCount > 0) as
        // coined, takes the current queue bvid (null when the index is out of range) and gets a
        // back action that clears commentFullscreen. It shares queueReversed and playQueueItem
        // with the queue sheet.
        VideoDetailPhoneSuccessContentLayer(
            s, commentState, isFullscreen, viewModel, commentViewModel, context, rememberCoroutineScope(), s, remember { PlayerMotionTokens() },
            playerHazeState, commentFullscreen, isInPipMode, true, 0, true, true, true, s.isFollowing, s.isFavorited, isPlaylistMode, 0.3f, false,
            queueReversed, true, queue.getOrNull(queueIndex)?.bvid, queue, true, emptySet(), false, false, { queueReversed = !queueReversed },
            playQueueItem, s.isLiked, s.coinCount > 0, {}, {}, {}, viewModel::seekTo, { _, _ -> },
            viewModel::toggleFollow, {}, {}, "", emptyList(), { commentFullscreen = false }
        )
        // The sheet is composed only while commentSheet is set. Its dismiss clears the flag, an
        // action that needs login shows a toast, and a reply opens the input dialog aimed at the
        // chosen comment.
        if (commentSheet) VideoCommentSection.CommentSection(true, { commentSheet = false }, null, commentViewModel, s.info.aid,
            comments.upMid, comments.totalCount, null, { viewModel.toast("请先登录") }, viewModel::seekTo, {},
            onReplyClick = { viewModel.showCommentInputDialog(replyTo = it) })
        // Drawn last in the Box, so it covers the page and the comment overlay; because it shares
        // the reversal flag and play action with the overlay, the order and picks stay in step.
        if (queueOpen) ExternalPlaylistQueueSheet(queue, queueIndex, queueReversed, { queueReversed = !queueReversed }, playQueueItem) { queueOpen = false }
    }
}

/** The outside playlist's queue over the page: its videos in order (or reversed), the one playing marked; one touched plays here. */
@Composable
private fun ExternalPlaylistQueueSheet(
    items: List<PlaylistItem>,
    currentIndex: Int,
    reversed: Boolean,
    onToggleReversed: () -> Unit,
    onPlay: (PlaylistItem) -> Unit,
    onDismiss: () -> Unit
) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onDismiss) { Text("收起") }
            Text("播放队列 (${items.size})", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // The button's label names the order a tap switches to, not the current one.
            TextButton(onClick = onToggleReversed) { Text(if (reversed) "正序" else "倒序") }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // asReversed gives a reversed view without copying, so row i of a reversed three-item
            // queue is items[2 - i].
            val shown = if (reversed) items.asReversed() else items
            items(shown.size) { i ->
                val item = shown[i]
                // The playing row is found by the item's position in the original list, so
                // reversal doesn't move the mark. With items A, B, C, currentIndex 2 and reversed
                // on, C is the first row and is highlighted. Equal items share the first one's
                // index.
                val playing = items.indexOf(item) == currentIndex
                Row(Modifier.fillMaxWidth().clickable { onPlay(item) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Text(item.title, color = if (playing) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                    Text(item.owner, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}

/** The tree's coin dialog that "投币" opens: the account's coin balance, 1 or 2 coins (as many as the video still takes), and "同时点赞". */
@Composable
private fun CoinEntry(s: PlayerUiState.Success, viewModel: PlayerViewModel) {
    val balance by viewModel._userCoinBalance.collectAsState()
    // A negative balance is passed as null, the same as no balance. The confirm callback closes
    // the dialog before sending the coin request with the chosen count and like flag.
    CoinDialog(viewModel._showCoinDialog.collectAsState().value, s.coinCount, balance?.takeIf { it >= 0 }, viewModel::dismissCoinDialog) { count, alsoLike ->
        viewModel.dismissCoinDialog()
        viewModel.doCoin(count, alsoLike)
    }
}

/** The page's download entry: "缓存" opens the tree's quality dialog, whose choice goes to the download list (the tree's player menu opens the same dialog). */
@Composable
private fun DownloadEntry(s: PlayerUiState.Success, viewModel: PlayerViewModel) {
    TextButton(onClick = viewModel::openDownloadDialog, modifier = Modifier.padding(horizontal = 8.dp)) { Text("缓存") }
    if (viewModel.showDownloadDialog.collectAsState().value) {
        // The preselected row is the current quality's position in qualityIds, or -1 if it isn't
        // listed. A choice maps its index back through qualityIds, so labels and ids must line up
        // by index, and a danmaku value of 1 turns danmaku download on.
        DownloadQualityDialog("选择缓存清晰度", s.qualityLabels, s.qualityIds.indexOf(s.currentQuality),
            { index, danmaku -> viewModel.downloadWithQuality(s.qualityIds[index], DownloadOptions(danmaku == 1)) },
            viewModel::dismissDownloadDialog)
    }
}
