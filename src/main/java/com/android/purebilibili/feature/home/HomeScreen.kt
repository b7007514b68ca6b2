package com.android.purebilibili.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.ImageLoader
import coil.compose.AsyncImage
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.cards.resolveVideoCardDurationBadgeMinWidthDp
import com.android.purebilibili.feature.home.components.cards.resolveVideoCardDurationBadgeVisualStyle
import unnamed.SpaceDynamicUtils

/**
 * The home route: the feed tabs, and the current tab's videos as a grid of cards that pages on as
 * it nears its end and refreshes when pulled. A card opens its video through [onVideoClick]
 * (bvid, cid, cover URL).
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = viewModel(),
    onVideoClick: (String, Long, String) -> Unit = { _, _, _ -> }
) {
    val category by viewModel.currentCategory.collectAsStateWithLifecycle()
    val state by remember(category) { viewModel.getCategoryState(category) }.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val imageLoader = remember { ImageLoader.Builder(context).okHttpClient { NetworkModule.okHttpClient }.build() }
    val gridState = remember(category) { LazyGridState() }

    LaunchedEffect(gridState) {
        snapshotFlow { gridState.layoutInfo.let { (it.visibleItemsInfo.lastOrNull()?.index ?: -1) to it.totalItemsCount } }
            .collect { (last, total) -> if (total > 0 && last >= total - 4) viewModel.loadMore() }
    }

    Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        PrimaryScrollableTabRow(selectedTabIndex = viewModel.categories.indexOf(category).coerceAtLeast(0), edgePadding = 8.dp) {
            viewModel.categories.forEach { tab ->
                Tab(selected = tab == category, onClick = { viewModel.switchCategory(tab) }, text = { Text(tab.label) })
            }
        }
        PullToRefreshBox(
            isRefreshing = state.isLoading && state.items.isNotEmpty(),
            onRefresh = { viewModel.refresh() },
            modifier = Modifier.fillMaxSize()
        ) {
            val error = state.errorMessage
            when {
                state.items.isEmpty() && state.isLoading ->
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                state.items.isEmpty() && error != null ->
                    Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(error, style = MaterialTheme.typography.bodyMedium)
                        TextButton(onClick = { viewModel.retry() }) { Text("重试") }
                    }
                else -> LazyVerticalGrid(
                    columns = GridCells.Adaptive(160.dp),
                    state = gridState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(state.items, key = { viewModel.videoItemKey(it) }) { video ->
                        HomeVideoCard(video, imageLoader) { onVideoClick(video.bvid, video.cid, video.pic) }
                    }
                }
            }
        }
    }
}

@Composable
private fun HomeVideoCard(video: VideoItem, imageLoader: ImageLoader, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 10f).clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
        ) {
            AsyncImage(
                model = video.pic,
                contentDescription = video.title,
                imageLoader = imageLoader,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
            if (video.duration > 0) {
                val duration = video.duration.let { if (it >= 3600) "%d:%02d:%02d".format(it / 3600, it / 60 % 60, it % 60) else "%d:%02d".format(it / 60, it % 60) }
                val badge = resolveVideoCardDurationBadgeVisualStyle()
                Text(
                    duration,
                    style = MaterialTheme.typography.labelSmall,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.BottomEnd).padding(6.dp)
                        .background(Color.Black.copy(alpha = badge.backgroundAlpha), RoundedCornerShape(4.dp))
                        .widthIn(min = resolveVideoCardDurationBadgeMinWidthDp(duration, badge).dp).padding(horizontal = 4.dp, vertical = 1.dp)
                )
            }
        }
        Text(
            video.title,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 6.dp)
        )
        Text(
            "${video.owner.name}  ${SpaceDynamicUtils.formatCount(video.stat.view, "播放")}",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
