package com.android.purebilibili.feature.space

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.android.purebilibili.core.util.FormatUtils
import com.android.purebilibili.data.model.response.SpaceVideoItem
import com.android.purebilibili.data.model.response.VideoSortOrder
import com.android.purebilibili.data.model.response.normalizeSearchImageUrl
import unnamed.AdaptiveScaffold
import unnamed.AdaptiveTopAppBar
import unnamed.CircularLoadingIndicator
import unnamed.SpaceUiState
import unnamed.TokenManager
import unnamed.TransparentBackButton

/**
 * A user's space (the tree holds its body `SpaceScreenContent` and the grid `SpaceLazyGridContent`, whose
 * page `SpaceContent` and the state they read are not in it): the owner's face, name, level and sign,
 * the follow counts and + 关注 / 已关注 (not on one's own space), then the videos (投稿) in the chosen
 * order, the next page loading as the list nears its end. A video opens through [onVideoClick].
 */
@Composable
fun SpaceScreen(mid: Long, viewModel: SpaceViewModel, onBack: () -> Unit, onVideoClick: (String) -> Unit) {
    LaunchedEffect(mid) { if (viewModel.currentMid != mid) viewModel.loadSpaceInfo(mid) }
    val state = viewModel.uiState.collectAsState().value
    AdaptiveScaffold(
        topBar = {
            AdaptiveTopAppBar(
                title = (state as? SpaceUiState.Success)?.userInfo?.name ?: "空间",
                navigationIcon = { TransparentBackButton(onBack) }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when (state) {
                SpaceUiState.Loading -> CircularLoadingIndicator(Modifier.align(Alignment.Center), MaterialTheme.colorScheme.primary)
                is SpaceUiState.Error -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.message, color = MaterialTheme.colorScheme.error)
                    Spacer(Modifier.height(8.dp))
                    OutlinedButton(onClick = { viewModel.loadSpaceInfo(mid) }) { Text("重试") }
                }
                is SpaceUiState.Success -> SpaceVideoList(state, viewModel, onVideoClick)
            }
        }
    }
}

@Composable
private fun SpaceVideoList(state: SpaceUiState.Success, viewModel: SpaceViewModel, onVideoClick: (String) -> Unit) {
    val listState = rememberLazyListState()
    // The next page once the last row shows.
    val nearEnd = remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 } }
    LaunchedEffect(nearEnd.value, state.videos.size) { if (nearEnd.value && state.hasMoreVideos) viewModel.loadMoreVideos() }
    LazyColumn(Modifier.fillMaxSize(), listState, PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { SpaceHeader(state, viewModel) }
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("投稿 ${state.totalVideos}", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                listOf(VideoSortOrder.PUBDATE, VideoSortOrder.CLICK, VideoSortOrder.STOW).forEach { order ->
                    val selected = order == state.sortOrder
                    Text(
                        order.label,
                        style = MaterialTheme.typography.labelMedium,
                        color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier.padding(start = 6.dp).clip(RoundedCornerShape(12.dp))
                            .background(if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant)
                            .clickable { viewModel.selectSortOrder(order) }.padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                }
            }
        }
        items(state.videos, key = { it.bvid }) { video -> SpaceVideoRow(video) { onVideoClick(video.bvid) } }
        item {
            val footer = when {
                state.videosLoading -> "加载中…"
                state.videos.isEmpty() -> "还没有投稿"
                !state.hasMoreVideos -> "没有更多了"
                else -> ""
            }
            Text(footer, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.fillMaxWidth().padding(8.dp))
        }
    }
}

@Composable
private fun SpaceHeader(state: SpaceUiState.Success, viewModel: SpaceViewModel) {
    val user = state.userInfo
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = normalizeSearchImageUrl(user.face), contentDescription = user.name, contentScale = ContentScale.Crop,
                modifier = Modifier.size(64.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant)
            )
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(user.name, style = MaterialTheme.typography.titleLarge)
                Text("LV${user.level}", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
            }
            // one's own space has no follow button
            if (user.mid != TokenManager.midCache) {
                TextButton(onClick = viewModel::toggleFollow) { Text(if (user.isFollowed) "已关注" else "+ 关注") }
            }
        }
        if (user.sign.isNotBlank()) Text(user.sign, style = MaterialTheme.typography.bodyMedium)
        state.relationStat?.let { stat ->
            Text("关注 ${FormatUtils.formatStat(stat.following.toLong())}    粉丝 ${FormatUtils.formatStat(stat.follower.toLong())}", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
private fun SpaceVideoRow(video: SpaceVideoItem, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = normalizeSearchImageUrl(video.pic), contentDescription = null, contentScale = ContentScale.Crop,
            modifier = Modifier.width(140.dp).aspectRatio(16f / 10f).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant)
        )
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(video.title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text("${FormatUtils.formatStat(video.play.toLong())}播放 · ${video.length}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
