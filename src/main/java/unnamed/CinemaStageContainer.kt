/*
 * Lays out the tablet video page: a back button above a row with a centred, rounded stage that
 * plays the video and, beside it, a side curtain with a content tab and a comments tab.
 * TabletCinemaLayout builds the shared pieces once and hands them both to CinemaStage and to the
 * curtain: a danmaku manager, the player's volume and speed mirrored through a listener, and a
 * two-page pager. CinemaStage sizes its surface from the width available to it. The curtain state
 * and the pager page are kept in step: moving the pager picks the tab while the curtain is open,
 * and opening comments scrolls the pager to page 1.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.video.screen.VideoDetailDanmakuLayer
import com.android.purebilibili.feature.video.screen.VideoDetailSubtitleLine
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSection
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import kotlinx.coroutines.launch

/**
 * 剧院舞台容器
 */
@Composable
private fun BoxWithConstraintsScope.CinemaStage(
    maxStageWidth: Dp,
    isPortrait: Boolean,
    modifier: Modifier,
    uiState: PlayerUiState.Success,
    playerViewModel: PlayerViewModel,
    playerStateHolder: PlayerStateHolder,
    playerUiState: PlayerUiState,
    showControls: Boolean,
    onToggleControls: () -> Unit,
    onBack: () -> Unit,
    onToggleFullscreen: () -> Unit,
    title: String,
    coverUrl: String,
    onRetry: () -> Unit,
    currentQuality: Int?,
    qualityOptions: List<String>,
    playerSettings: PlayerSettings,
    danmakuEnabled: Boolean,
    isMuted: Boolean,
    onToggleMute: () -> Unit,
    speedLabel: String,
    onSpeedChange: (Float) -> Unit,
    qualityLabel: String,
    onQualityChange: (Int) -> Unit,
    currentPage: Int,
    onPageSelect: (Int) -> Unit,
    context: Context,
    danmakuManager: DanmakuManager,
    onShare: () -> Unit,
    content: @Composable () -> Unit,
    isInPipMode: Boolean,
    statusBarHeightPx: Int
) {
    // 舞台宽度不超过上限，高度按竖屏 1.6 或横屏 16:9 计算
    val targetWidth = maxWidth.coerceAtMost(maxStageWidth)
    // With the 1280dp cap and 1000dp available, targetWidth is 1000dp, so a landscape stage is
    // 562.5dp high and a portrait one is 625dp. Only the width bound is read, and the height
    // follows from the width alone.
    val stageHeight = if (isPortrait) targetWidth / 1.6f else targetWidth * 9f / 16f

    Surface(
        modifier = modifier
            .align(Alignment.Center)
            .width(targetWidth)
            .height(stageHeight)
            .aspectRatio(targetWidth / stageHeight, matchHeightConstraintsFirst = false),
        shape = RoundedCornerShape(24.dp),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.94f),
        tonalElevation = 4.dp,
        shadowElevation = 0.dp,
        border = null
    ) {
        // Arguments bind by position, so their order must match CinemaStageContent's parameter
        // list; isPortrait is passed after content here.
        CinemaStageContent(
            uiState,
            playerViewModel,
            playerStateHolder,
            playerUiState,
            showControls,
            onToggleControls,
            onBack,
            onToggleFullscreen,
            title,
            coverUrl,
            onRetry,
            currentQuality,
            qualityOptions,
            playerSettings,
            danmakuEnabled,
            isMuted,
            onToggleMute,
            speedLabel,
            onSpeedChange,
            qualityLabel,
            onQualityChange,
            currentPage,
            onPageSelect,
            context,
            danmakuManager,
            onShare,
            content,
            isPortrait,
            isInPipMode,
            statusBarHeightPx
        )
    }
}

/**
 * The tree's tablet cinema layout (`TabletCinemaLayout.kt` in its traces; its outer composable is in no file, written from
 * the stage and the curtain it places): on a wide window the loaded video plays on the stage ([CinemaStage], the player
 * with its controls, danmaku and subtitle), with the side curtain ([CinemaSideCurtainContent]) beside it, whose tabs show
 * the page's content ([VideoDetailPhoneLayers]: sections, parts, related videos, actions) or the comments. The strip at the
 * curtain's edge closes it, and opens it again; "返回" leaves the page.
 */
@Composable
internal fun TabletCinemaLayout(
    loaded: PlayerUiState.Success,
    player: ExoPlayer,
    viewModel: PlayerViewModel,
    commentViewModel: VideoCommentViewModel,
    comments: CommentListState,
    isAudioMode: Boolean,
    isInPipMode: Boolean,
    onToggleFullscreen: () -> Unit,
    onBack: () -> Unit,
    onVideoClick: (String) -> Unit,
) {
    val context = LocalContext.current
    // Click callbacks are not suspend functions, so this scope is what launches the pager scrolls.
    val scope = rememberCoroutineScope()
    // The state is saved across recreation, so a closed curtain stays closed after rotation; it
    // starts on the content tab.
    var curtain by rememberSaveable { mutableStateOf(CurtainState.CONTENT) }
    // There are two pages: 0 is the content tab and 1 is the comments tab, as the effect below
    // maps them.
    val pagerState = rememberPagerState { 2 }
    // the pager's page is the open curtain's tab
    LaunchedEffect(pagerState.currentPage) {
        // This runs again on each page change. While the curtain is hidden the page is ignored, so
        // a pager move does not reopen it.
        if (curtain !== CurtainState.HIDDEN) curtain = if (pagerState.currentPage == 1) CurtainState.COMMENTS else CurtainState.CONTENT
    }
    // Restarts the comment view model whenever a different aid is loaded, passing the uploader's
    // mid along with it.
    LaunchedEffect(loaded.info.aid) { commentViewModel.init(loaded.info.aid, loaded.info.owner.mid) }
    // The flow is remembered so that recomposition does not subscribe again; a default AppSettings
    // is used until the first emission.
    val settings by remember { SettingsManager.observeSettings(context) }.collectAsState(AppSettings())
    val danmakuManager = remember { DanmakuManager(context, scope, NavScope.LANDSCAPE) }
    // Both this and replyingTo go into the CommentState given to the curtain.
    val subReply by commentViewModel.subReplyState.collectAsState()
    val replyingTo by viewModel._replyingToComment.collectAsState()
    val info = loaded.info
    // Labels match ids by index: with qualityIds [80, 64] and currentQuality 64, the second label
    // is used. A quality missing from the ids gives index -1, which yields null and then an empty
    // label.
    val qualityLabel = loaded.qualityLabels.getOrNull(loaded.qualityIds.indexOf(loaded.currentQuality)).orEmpty()
    // These mirror the player's volume and speed so the stage recomposes when they change. Because
    // they are keyed on player, they are re-seeded from each new player instance.
    var stageVolume by remember(player) { mutableStateOf(player.volume) }
    var stageSpeed by remember(player) { mutableStateOf(player.playbackParameters.speed) }
    // The listener writes each volume or speed change into the mirrors. Disposal removes it, and a
    // new player key detaches it from the old player before it attaches to the new one.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onVolumeChanged(volume: Float) { stageVolume = volume }
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) { stageSpeed = playbackParameters.speed }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // This is the player slot passed to the stage as its content, with the danmaku layer and
    // subtitle line as the section's overlay content.
    val stagePlayer: @Composable () -> Unit = {
        VideoPlayerSection(
            player = player, title = info.title, bvid = info.bvid, durationMs = loaded.videoDurationMs, qualityIds = loaded.qualityIds,
            qualityLabels = loaded.qualityLabels, currentQuality = loaded.currentQuality, isFullscreen = false,
            onQualityChange = viewModel::changeQuality, onToggleFullscreen = onToggleFullscreen, onBack = onBack,
            modifier = Modifier.fillMaxSize(), danmakuManager = danmakuManager, audioOnly = isAudioMode,
            isLoggedIn = loaded.isLoggedIn, isVip = loaded.isVip
        ) {
            VideoDetailDanmakuLayer(danmakuManager, player, viewModel, info.cid, info.aid, NavScope.LANDSCAPE)
            VideoDetailSubtitleLine(loaded, player)
        }
    }
    // Builds a value that AnimatedContent later calls with its scope and target state. Closing
    // toggles: a hidden curtain reopens on the content state, and any open state hides it. Opening
    // comments sets COMMENTS first and then scrolls to page 1, so the page effect keeps that
    // state.
    val curtainContent = CinemaSideCurtainContent(
        onCloseComments = { curtain = if (curtain === CurtainState.HIDDEN) CurtainState.CONTENT else CurtainState.HIDDEN },
        curtainWidth = 420.dp,
        onPageSelected = { scope.launch { pagerState.animateScrollToPage(it) } },
        pagerState = pagerState,
        commentState = CommentState(comments, subReply, replyingTo),
        commentScrollState = rememberLazyListState(),
        commentViewModel = commentViewModel,
        viewModel = viewModel,
        layoutInfo = loaded,
        onAction = { openCurtainThread(commentViewModel, it) },
        context = context,
        contentSlot = { VideoDetailPhoneLayers(loaded, comments, viewModel, commentViewModel, false, isInPipMode, onBack, onVideoClick) },
        isCurtainVisible = curtain !== CurtainState.HIDDEN,
        onOpenComments = { curtain = CurtainState.COMMENTS; scope.launch { pagerState.animateScrollToPage(1) } },
        onContentEvent = { viewModel.showCommentInputDialog(replyTo = it as com.android.purebilibili.data.model.response.ReplyItem) },
        isLandscape = true,
        playerState = viewModel.uiState.collectAsState(),
    )
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text("返回") }
        Row(Modifier.fillMaxSize().padding(12.dp)) {
            // The stage takes all the width the curtain leaves. Controls stay shown, and the
            // toggle does nothing. Muted means the volume is exactly 0, and the mute action flips
            // between 0 and 1, so an earlier volume of 0.5 comes back as 1. The speed label prints
            // the float, so 1.5 becomes "1.5x". The page index is the part whose cid matches, or 0
            // when none does.
            BoxWithConstraints(Modifier.weight(1f).fillMaxHeight()) {
                // isPortrait: a vertical video's stage (ViewInfo.dimension), as the phone page's layer reads the name
                CinemaStage(
                    1280.dp, info.dimension?.isVertical == true, Modifier, loaded, viewModel, remember { PlayerStateHolder() }, loaded, true, {},
                    onBack, onToggleFullscreen, info.title, info.pic, viewModel::retry, loaded.currentQuality, loaded.qualityLabels,
                    settings, true, stageVolume == 0f, { player.volume = if (player.volume == 0f) 1f else 0f },
                    "${stageSpeed}x", player::setPlaybackSpeed, qualityLabel, viewModel::changeQuality,
                    info.pages.indexOfFirst { it.cid == info.cid }.coerceAtLeast(0), viewModel::switchPage, context, danmakuManager,
                    viewModel::share, stagePlayer, isInPipMode, 0
                )
            }
            // the curtain animates as it opens and closes; a change of its tab keeps it (the pager moves)
            AnimatedContent(targetState = curtain, contentKey = { it === CurtainState.HIDDEN }, label = "curtain") { curtainContent(this, it) }
        }
    }
}
