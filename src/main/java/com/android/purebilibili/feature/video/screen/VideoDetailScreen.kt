package com.android.purebilibili.feature.video.screen

import android.app.Activity
import android.view.SurfaceView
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
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.video.VideoContentSection
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import unnamed.CommentListState
import unnamed.MiniPlayerManager
import unnamed.PlayerUiState

/**
 * The video detail page (the route `video/{bvid}`, the nav key's fields as parameters): the player
 * over the tree's content list ([VideoContentSection]: the video's info and actions, the related
 * videos and the comments). The newer decompiled page (VideoDetailPhoneContent, the player
 * overlays) is not in the build yet; this host joins the view models to the list until it is.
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
    viewModel: PlayerViewModel = viewModel(),
    commentViewModel: VideoCommentViewModel = viewModel()
) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    // what the page is left for: another video (a related one) keeps no mini player
    val isNavigatingToVideo = remember { mutableStateOf(false) }
    val currentBvid = remember { mutableStateOf(bvid) }.apply { value = bvid }
    DisposableEffect(player) {
        viewModel.initWithContext(context)
        viewModel.attachPlayer(player)
        // The app's one player holder: MainActivity binds its media session, PiP and background play to it.
        val miniPlayer = MiniPlayerManager.getInstance(context)
        // a video opened while the mini player plays another takes its place
        if (miniPlayer.currentPlayer != null && miniPlayer.currentPlayer !== player) miniPlayer.releasePlayer()
        miniPlayer.pendingPlayer = null
        miniPlayer.currentPlayer = player
        miniPlayer.onPlaylistItem = { viewModel.loadVideo(it.bvid) }
        onDispose {
            if (miniPlayer.currentPlayer === player) {
                miniPlayer.onPlaylistItem = null
                // leaving for a page that is no video goes on in the mini player where the setting says so
                MiniPlayerNavigationExitEffect(context as? Activity, miniPlayer, mutableStateOf(false), mutableStateOf(false),
                    isNavigatingToVideo, currentBvid).dispose()
                if (!miniPlayer.isMiniPlayerActive()) miniPlayer.releasePlayer()
            } else player.release()
        }
    }
    LaunchedEffect(bvid, cid) { viewModel.loadVideo(bvid, cid = cid, startPositionMs = resumePositionMs) }
    LaunchedEffect(viewModel) {
        viewModel.toastEvent.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    val state by viewModel.uiState.collectAsState()
    val comments by commentViewModel.commentState.collectAsState()

    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("返回") }
        }
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black)) {
            AndroidView(factory = { SurfaceView(it).also(player::setVideoSurfaceView) }, modifier = Modifier.fillMaxSize())
            (state as? PlayerUiState.Success)?.let { VideoDetailDanmakuLayer(player, viewModel, it.info.cid, it.info.aid); VideoDetailSubtitleLine(it, player) }
        }
        VideoDetailDanmakuBar(viewModel, state as? PlayerUiState.Success)
        when (val s = state) {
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
                VideoDetailSubtitleTracks(s, viewModel)
                VideoDetailAiSummary(s, viewModel)
                VideoDetailNote(s, viewModel)
                VideoDetailBgm(s, viewModel)
                VideoDetailContent(s, comments, viewModel, commentViewModel) { isNavigatingToVideo.value = true; onVideoClick(it) }
            }
        }
    }
}

@Composable
private fun VideoDetailContent(
    s: PlayerUiState.Success,
    comments: CommentListState,
    viewModel: PlayerViewModel,
    commentViewModel: VideoCommentViewModel,
    onVideoClick: (String) -> Unit
) {
    // the quality choice stays here until the tree's player overlay with its menus is in the build
    if (s.qualityIds.size > 1) Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        s.qualityIds.forEachIndexed { i, id ->
            FilterChip(selected = id == s.currentQuality, onClick = { viewModel.changeQuality(id) },
                label = { Text(s.qualityLabels.getOrNull(i) ?: id.toString()) })
        }
    }
    DownloadEntry(s, viewModel)
    VideoContentSection(
        info = s.info,
        relatedVideos = s.related,
        replies = comments.visibleReplies,
        replyCount = comments.totalCount,
        emoteMap = s.emoteMap,
        isRepliesLoading = comments.isLoading,
        isFollowing = s.isFollowing,
        isFavorited = s.isFavorited,
        isLiked = s.isLiked,
        coinCount = s.coinCount,
        onFollowClick = viewModel::toggleFollow,
        onFavoriteClick = viewModel::toggleFavorite,
        onLikeClick = viewModel::toggleLike,
        onCoinClick = { viewModel.doCoin(1, false) },
        onTripleClick = viewModel::doTripleAction,
        onRelatedVideoClick = onVideoClick,
        onSubReplyClick = { commentViewModel.openSubReply(it, s.info.owner.mid) },
        onLoadMoreReplies = commentViewModel::loadMoreComments,
        modifier = Modifier.fillMaxSize()
    )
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
