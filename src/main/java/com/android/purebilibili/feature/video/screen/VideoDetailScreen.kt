package com.android.purebilibili.feature.video.screen

import android.view.SurfaceView
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import unnamed.CommentListState
import unnamed.MiniPlayerManager
import unnamed.PlayerUiState

/**
 * The video detail page (the route `video/{bvid}`, the nav key's fields as parameters): the player,
 * the video's info with its actions and qualities, the related videos and the comments. The
 * decompiled section composables of this page (VideoDetailPhoneContent and the rest) are not in the
 * build yet; this plain body shows the same state through the same view models until they are.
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
    DisposableEffect(player) {
        viewModel.initWithContext(context)
        viewModel.attachPlayer(player)
        // The app's one player holder: MainActivity binds its media session, PiP and background play to it.
        val miniPlayer = MiniPlayerManager.getInstance(context)
        miniPlayer.pendingPlayer = null
        miniPlayer.currentPlayer = player
        miniPlayer.onPlaylistItem = { viewModel.loadVideo(it.bvid) }
        onDispose {
            if (miniPlayer.currentPlayer === player) {
                miniPlayer.onPlaylistItem = null
                miniPlayer.releasePlayer()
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
        }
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
                VideoDetailContent(s, comments, viewModel, commentViewModel, onVideoClick)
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
    val info = s.info
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        item {
            Text(info.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text("${info.owner.name} · ${info.stat.view} 播放 · ${info.stat.danmaku} 弹幕", style = MaterialTheme.typography.bodySmall)
            if (info.desc.isNotBlank()) Text(info.desc, style = MaterialTheme.typography.bodyMedium)
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                OutlinedButton(onClick = viewModel::toggleLike) { Text((if (s.isLiked) "已赞 " else "点赞 ") + info.stat.like) }
                OutlinedButton(onClick = { viewModel.doCoin(1, false) }) { Text("投币 ${info.stat.coin}") }
                OutlinedButton(onClick = viewModel::toggleFavorite) { Text((if (s.isFavorited) "已收藏 " else "收藏 ") + info.stat.favorite) }
                OutlinedButton(onClick = viewModel::toggleFollow) { Text(if (s.isFollowing) "已关注" else "关注") }
            }
            if (s.qualityIds.size > 1) Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                s.qualityIds.forEachIndexed { i, id ->
                    FilterChip(selected = id == s.currentQuality, onClick = { viewModel.changeQuality(id) },
                        label = { Text(s.qualityLabels.getOrNull(i) ?: id.toString()) })
                }
            }
            HorizontalDivider()
            Text("相关推荐", style = MaterialTheme.typography.titleSmall)
        }
        items(s.related) { v ->
            Column(Modifier.fillMaxWidth().clickable { onVideoClick(v.bvid) }.padding(vertical = 6.dp)) {
                Text(v.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text("${v.owner.name} · ${v.stat.view} 播放", style = MaterialTheme.typography.bodySmall)
            }
        }
        item {
            HorizontalDivider()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("评论 ${comments.totalCount}", style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
                TextButton(onClick = { commentViewModel.changeCommentSort(CommentListState.SORT_HOT) }) { Text("按热度") }
                TextButton(onClick = { commentViewModel.changeCommentSort(CommentListState.SORT_TIME) }) { Text("按时间") }
                TextButton(onClick = commentViewModel::toggleUpOnly) { Text(if (comments.upOnly) "全部" else "只看UP") }
            }
        }
        items(comments.visibleReplies) { r ->
            Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(r.member.uname, style = MaterialTheme.typography.labelMedium)
                Text(r.content.message)
                TextButton(onClick = { commentViewModel.likeComment(r.rpid) }) {
                    Text((if (r.rpid in comments.likedRpids) "已赞 " else "赞 ") + r.like)
                }
            }
        }
        item {
            when {
                comments.isLoading -> CircularProgressIndicator()
                comments.error != null -> TextButton(onClick = commentViewModel::loadComments) { Text(comments.error.orEmpty()) }
                !comments.isEnd -> TextButton(onClick = commentViewModel::loadMoreComments) { Text("加载更多") }
                else -> Text("没有更多了", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
