package com.android.purebilibili.feature.video.screen

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.android.purebilibili.feature.video.ui.overlay.CastEntry
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSection
import unnamed.PageSelectorItem
import com.android.purebilibili.data.model.response.Page
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.video.VideoContentSection
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import unnamed.CommentListState
import unnamed.MiniPlayerManager
import unnamed.PlayerErrorListener
import unnamed.PlayerEventListener
import unnamed.RetryCounters
import androidx.compose.runtime.rememberCoroutineScope
import com.android.purebilibili.feature.video.ui.section.VideoPlayerState
import unnamed.NavScope
import unnamed.PlayerUiState
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import com.android.purebilibili.data.model.response.ReplyItem
import dev.chrisbanes.haze.HazeState
import unnamed.CommentActionHandler
import unnamed.CommentState
import unnamed.PlayerMotionTokens
import unnamed.PlayerStateHolder
import unnamed.VideoContentActionHandlers
import unnamed.VideoDetailPhoneSuccessContentLayer
import unnamed.videoDetailPhoneContentLayer

/**
 * The video detail page (the route `video/{bvid}`, the nav key's fields as parameters): the player
 * ([VideoPlayerSection] with its controls) over the parts of a multi-part video and the tree's
 * content list ([VideoContentSection]: the video's info and actions, the related videos and the
 * comments) drawn by the tree's page layers (videoDetailPhoneContentLayer under the player,
 * VideoDetailPhoneSuccessContentLayer for the comments over the page); the outer page that would place them is in
 * no file, so this host joins the view models, the player and the dialogs to them.
 */
@Composable
fun VideoDetailScreen(
    bvid: String,
    cid: Long = 0L,
    coverUrl: String = "",
    startAudio: Boolean = false,
    autoPortrait: Boolean = false,
    fullscreen: Boolean = false,
    initialVertical: Boolean = false,
    resumePositionMs: Long = 0L,
    commentRootRpid: Long = 0L,
    commentTargetRpid: Long = 0L,
    onBack: () -> Unit = {},
    onVideoClick: (String) -> Unit = {},
    onOpenAudioMode: (bvid: String, cid: Long, title: String) -> Unit = { _, _, _ -> },
    viewModel: PlayerViewModel = viewModel(),
    commentViewModel: VideoCommentViewModel = viewModel()
) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    // what the page is left for: another video (a related one) keeps no mini player
    val isNavigatingToVideo = remember { mutableStateOf(false) }
    val isNavigatingToAudioMode = remember { mutableStateOf(false) }
    val currentBvid = remember { mutableStateOf(bvid) }.apply { value = bvid }
    val recoveryScope = rememberCoroutineScope()
    DisposableEffect(player) {
        viewModel.initWithContext(context)
        viewModel.attachPlayer(player)
        // a player error switches the line, retries or falls back to AVC (the tree's PlayerErrorListener); the tree's
        // PlayerEventListener counts the time really played for the watch-progress reports and, at the end of a video,
        // does what the playback order of the settings says
        val errorListener = PlayerErrorListener(VideoPlayerState(player), viewModel, RetryCounters(), recoveryScope)
        val playingListener = PlayerEventListener(viewModel)
        player.addListener(errorListener)
        player.addListener(playingListener)
        // The app's one player holder: MainActivity binds its media session, PiP and background play to it.
        val miniPlayer = MiniPlayerManager.getInstance(context)
        // a video opened while the mini player plays another takes its place
        if (miniPlayer.currentPlayer != null && miniPlayer.currentPlayer !== player) miniPlayer.releasePlayer()
        miniPlayer.pendingPlayer = null
        miniPlayer.currentPlayer = player
        miniPlayer.onPlaylistItem = { viewModel.loadVideo(it.bvid) }
        onDispose {
            player.removeListener(errorListener)
            player.removeListener(playingListener)
            viewModel.reportPlaybackProgress()
            if (miniPlayer.currentPlayer === player) {
                miniPlayer.onPlaylistItem = null
                // leaving for a page that is no video goes on in the mini player where the setting says so
                MiniPlayerNavigationExitEffect(context as? Activity, miniPlayer, isNavigatingToAudioMode, mutableStateOf(false),
                    isNavigatingToVideo, currentBvid).dispose()
                if (!miniPlayer.isMiniPlayerActive()) miniPlayer.releasePlayer()
            } else player.release()
        }
    }
    LaunchedEffect(bvid, cid) { viewModel.loadVideo(bvid, cid = cid, startPositionMs = resumePositionMs) }
    LaunchedEffect(startAudio) { if (startAudio) viewModel.setAudioMode(true) }
    val audioMode by viewModel.isInAudioMode.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.toastEvent.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    val state by viewModel.uiState.collectAsState()
    val comments by commentViewModel.commentState.collectAsState()

    // fullscreen: the player fills the landscape screen without the system bars; back leaves it
    var isFullscreen by rememberSaveable { mutableStateOf(fullscreen) }
    val activity = context as? Activity
    DisposableEffect(isFullscreen) {
        val window = activity?.window
        val bars = window?.let { WindowCompat.getInsetsController(it, it.decorView) }
        if (isFullscreen) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            bars?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            bars?.hide(WindowInsetsCompat.Type.systemBars())
        }
        onDispose {
            if (isFullscreen) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                bars?.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
    BackHandler(enabled = isFullscreen) { isFullscreen = false }

    Column(Modifier.fillMaxSize().background(if (isFullscreen) Color.Black else Color.Transparent)) {
        if (!isFullscreen) Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("返回") }
            // audio mode's page: the tree turns audio mode on, then opens it (the video's audio with its lyric)
            val shown = state as? PlayerUiState.Success
            if (audioMode && shown != null) TextButton(onClick = {
                viewModel.setAudioMode(true); isNavigatingToAudioMode.value = true; onOpenAudioMode(shown.info.bvid, shown.info.cid, shown.info.title)
            }) { Text("音频模式") }
        }
        val loaded = state as? PlayerUiState.Success
        Box(if (isFullscreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth().aspectRatio(16f / 9f)) { VideoPlayerSection(
            player = player, title = loaded?.info?.title.orEmpty(), bvid = loaded?.info?.bvid ?: bvid,
            durationMs = loaded?.videoDurationMs ?: 0L, qualityIds = loaded?.qualityIds.orEmpty(),
            qualityLabels = loaded?.qualityLabels.orEmpty(), currentQuality = loaded?.currentQuality ?: 0,
            isFullscreen = isFullscreen, onQualityChange = { viewModel.changeQuality(it) },
            onToggleFullscreen = { isFullscreen = !isFullscreen }, onBack = { isFullscreen = false },
            audioOnly = audioMode, onAudioOnly = { onAudioOnlyToggle(viewModel) },
            isLoggedIn = loaded?.isLoggedIn == true, isVip = loaded?.isVip == true,
            modifier = Modifier.fillMaxSize()
        ) { loaded?.let { VideoDetailDanmakuLayer(player, viewModel, it.info.cid, it.info.aid, if (isFullscreen) NavScope.LANDSCAPE else NavScope.PORTRAIT); VideoDetailSubtitleLine(it, player) } }
            if (isFullscreen) VideoDetailLandscapeDanmaku(viewModel) }
        if (!isFullscreen) VideoDetailDanmakuBar(viewModel, loaded)
        if (!isFullscreen) when (val s = state) {
            is PlayerUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                    Text(s.message)
                }
            }
            is PlayerUiState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(s.userMessage)
                    if (s.canRetry) Button(onClick = viewModel::retry) { Text("重试") }
                }
            }
            is PlayerUiState.Success -> {
                LaunchedEffect(s.info.aid) { commentViewModel.init(s.info.aid, s.info.owner.mid) }
                // the mini player's header and its expand show this video
                LaunchedEffect(s.info) { MiniPlayerManager.getInstance(context).let { it.title = s.info.title; it.uploaderName.value = s.info.owner.name; it.cid.longValue = s.info.cid } }
                VideoDetailSubtitleTracks(s, viewModel)
                VideoDetailAiSummary(s, viewModel)
                VideoDetailNote(s, viewModel)
                VideoDetailBgm(s, viewModel) { isNavigatingToVideo.value = true; onVideoClick(it) }
                VideoDetailContent(s, comments, viewModel, commentViewModel, onBack) { isNavigatingToVideo.value = true; onVideoClick(it) }
            }
        }
    }
}

/** The player's "仅音频": the page goes to audio mode (the sound alone), or back to the picture. */
fun onAudioOnlyToggle(viewModel: PlayerViewModel) = viewModel.setAudioMode(!viewModel._isInAudioMode.value)

@Composable
private fun VideoDetailContent(
    s: PlayerUiState.Success,
    comments: CommentListState,
    viewModel: PlayerViewModel,
    commentViewModel: VideoCommentViewModel,
    onBack: () -> Unit,
    onVideoClick: (String) -> Unit
) {
    val context = LocalContext.current
    // the comments over the page (the tree's comment fullscreen view): the reply header opens them, back closes them
    var commentFullscreen by rememberSaveable(s.info.aid) { mutableStateOf(false) }
    BackHandler(enabled = commentFullscreen) { commentFullscreen = false }
    val subReply by commentViewModel.subReplyState.collectAsState()
    val replyingTo by viewModel._replyingToComment.collectAsState()
    val commentState = CommentState(comments, subReply, replyingTo)
    val hazeState = remember { HazeState() }
    val actionHandler = remember(commentViewModel, s.info.aid) {
        object : CommentActionHandler {
            override fun onCommentClick(viewModel: VideoCommentViewModel, reply: ReplyItem, context: Context) =
                viewModel.openSubReply(reply, viewModel.commentState.value.upMid)
            override fun openComments(isPortrait: Boolean, context: Context) { commentFullscreen = true }
        }
    }
    val onHeaderAction: VideoContentActionHandlers.() -> Unit = remember(viewModel, onVideoClick) {
        { onTripleClick = viewModel::doTripleAction; onRelatedVideoClick = onVideoClick }
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            DownloadEntry(s, viewModel)
            CoinEntry(s, viewModel)
            VideoDetailCommentInput(s, viewModel, commentViewModel)
            CastEntry(s, viewModel)
            // over the page the comment section shows the thread itself
            if (!commentFullscreen) VideoDetailReplySheet(viewModel, commentViewModel)
            // the tree's page content: its parts and collection lists, then the content list
            val content = videoDetailPhoneContentLayer(
                context, false, 0, true, true, true, true, true, true, s, viewModel,
                { if (it == 1) commentFullscreen = true }, { viewModel.showCommentInputDialog() },
                "", emptyList(), {}, hazeState, commentState, commentViewModel, 0.dp, actionHandler,
                onHeaderAction, {}, remember { PlayerStateHolder() }, true, false, {}, {}, false, true, true, "简介",
                emptyList(), false, emptySet(), true, false, viewModel::retry, { onBack() }, false, true, {}, {}
            )
            AnimatedVisibility(visible = true) { content() }
        }
        VideoDetailPhoneSuccessContentLayer(
            s, commentState, false, viewModel, commentViewModel, context, rememberCoroutineScope(), s, remember { PlayerMotionTokens() },
            hazeState, commentFullscreen, false, true, 0, true, true, true, s.isFollowing, s.isFavorited, false, 0.3f, false, false, true,
            null, emptyList(), true, emptySet(), false, false, {}, {}, s.isLiked, s.coinCount > 0, {}, {}, {}, viewModel::seekTo, { _, _ -> },
            viewModel::toggleFollow, {}, {}, "", emptyList(), { commentFullscreen = false }
        )
    }
}

/** The tree's coin dialog that "投币" opens: the account's coin balance, 1 or 2 coins (as many as the video still takes), and "同时点赞". */
@Composable
private fun CoinEntry(s: PlayerUiState.Success, viewModel: PlayerViewModel) {
    val balance by viewModel._userCoinBalance.collectAsState()
    unnamed.CoinDialog(viewModel._showCoinDialog.collectAsState().value, s.coinCount, balance?.takeIf { it >= 0 }, viewModel::dismissCoinDialog) { count, alsoLike ->
        viewModel.dismissCoinDialog()
        viewModel.doCoin(count, alsoLike)
    }
}

/** The page's download entry: "缓存" opens the tree's quality dialog, whose choice goes to the download list (the tree's player menu opens the same dialog). */
@Composable
private fun DownloadEntry(s: PlayerUiState.Success, viewModel: PlayerViewModel) {
    TextButton(onClick = viewModel::openDownloadDialog, modifier = Modifier.padding(horizontal = 8.dp)) { Text("缓存") }
    if (viewModel.showDownloadDialog.collectAsState().value) {
        unnamed.DownloadQualityDialog("选择缓存清晰度", s.qualityLabels, s.qualityIds.indexOf(s.currentQuality),
            { index, danmaku -> viewModel.downloadWithQuality(s.qualityIds[index], unnamed.DownloadOptions(danmaku == 1)) },
            viewModel::dismissDownloadDialog)
    }
}
