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
import androidx.compose.foundation.lazy.LazyListScope
import com.android.purebilibili.data.model.response.SpaceDynamicItem
import unnamed.AdaptiveScaffold
import unnamed.HomeTab
import unnamed.SpaceDynamicUtils
import unnamed.SpaceMainTabItem
import unnamed.VideoKind
import unnamed.AdaptiveTopAppBar
import unnamed.CircularLoadingIndicator
import unnamed.SpaceUiState
import unnamed.TokenManager
import unnamed.TransparentBackButton

/**
 * A user's space (the tree holds its body `SpaceScreenContent` and the grid `SpaceLazyGridContent`, whose
 * page `SpaceContent` and the state they read are not in it): the owner's face, name, level, sign and notice,
 * the follow counts and + 关注 / 已关注 (not on one's own space), then the tabs 投稿 (视频 in the chosen order
 * under the pinned video, 图文, 音频), 动态 and, when the space has any, 合集; each list loads its next page
 * as it nears its end. A video opens through [onVideoClick], a dynamic, article, song or whole collection
 * through [onOpenRoute] (their routes).
 */
@Composable
fun SpaceScreen(mid: Long, viewModel: SpaceViewModel, onBack: () -> Unit, onVideoClick: (String) -> Unit, onOpenRoute: (String) -> Unit = {}) {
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
                is SpaceUiState.Success -> SpaceTabsList(state, viewModel, onVideoClick, onOpenRoute)
            }
        }
    }
}

/** The space's main tabs as the tree names them (`SpaceMainTabItem`); 合集 only when the space has collections. */
private fun spaceTabs(state: SpaceUiState.Success) = listOfNotNull(
    SpaceMainTabItem(HomeTab.CONTRIBUTION, "投稿"),
    SpaceMainTabItem(HomeTab.DYNAMIC, "动态"),
    SpaceMainTabItem(HomeTab.COLLECTIONS, "合集").takeIf { state.tabStates[HomeTab.COLLECTIONS]?.hasLoaded == true }
)

/** The upload kinds under 投稿, with the tree's section titles. */
private val spaceKinds = listOf(VideoKind.VIDEO to "视频", VideoKind.ARTICLE to "图文", VideoKind.AUDIO to "音频")

@Composable
private fun SpaceTabsList(state: SpaceUiState.Success, viewModel: SpaceViewModel, onVideoClick: (String) -> Unit, onOpenRoute: (String) -> Unit) {
    val listState = rememberLazyListState()
    // The next page of the shown list once its last row shows.
    val nearEnd = remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 } }
    val shownCount = state.videos.size + state.dynamics.size + state.articles.size + state.audios.size
    LaunchedEffect(nearEnd.value, shownCount, state.selectedTab, state.selectedKind) {
        if (!nearEnd.value) return@LaunchedEffect
        when {
            state.selectedTab == HomeTab.DYNAMIC -> viewModel.loadMoreDynamics()
            state.selectedTab != HomeTab.CONTRIBUTION -> Unit
            state.selectedKind == VideoKind.ARTICLE -> viewModel.loadMoreArticles()
            state.selectedKind == VideoKind.AUDIO -> viewModel.loadMoreAudios()
            state.hasMoreVideos -> viewModel.loadMoreVideos()
        }
    }
    LazyColumn(Modifier.fillMaxSize(), listState, PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { SpaceHeader(state, viewModel) }
        item {
            Row {
                spaceTabs(state).forEach { item -> SpaceChip(item.title, item.tab == state.selectedTab) { viewModel.selectMainTab(item.tab) } }
            }
        }
        when (state.selectedTab) {
            HomeTab.DYNAMIC -> dynamicItems(state, onOpenRoute)
            HomeTab.COLLECTIONS -> collectionItems(state, viewModel, onVideoClick, onOpenRoute)
            else -> contributionItems(state, viewModel, onVideoClick, onOpenRoute)
        }
    }
}

@Composable
private fun SpaceChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        style = MaterialTheme.typography.labelMedium,
        color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.padding(end = 6.dp).clip(RoundedCornerShape(12.dp))
            .background(if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp)
    )
}

@Composable
private fun SpaceFooter(text: String) {
    Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.fillMaxWidth().padding(8.dp))
}

private fun LazyListScope.contributionItems(state: SpaceUiState.Success, viewModel: SpaceViewModel, onVideoClick: (String) -> Unit, onOpenRoute: (String) -> Unit) {
    item { Row { spaceKinds.forEach { (kind, title) -> SpaceChip(title, kind == state.selectedKind) { viewModel.selectKind(kind) } } } }
    when (state.selectedKind) {
        VideoKind.ARTICLE -> {
            items(state.articles, key = { "a${it.id}" }) { article ->
                SpaceRow(article.imageUrls.firstOrNull() ?: article.bannerUrl, article.title, "${FormatUtils.formatStat(article.stats.view.toLong())}阅读 · ${article.summary}") {
                    onOpenRoute("article/${article.id}?title=${android.net.Uri.encode(article.title)}")
                }
            }
            item { SpaceFooter(if (state.articles.isEmpty()) "还没有图文" else if (!state.hasMoreArticles) "没有更多了" else "加载中…") }
        }
        VideoKind.AUDIO -> {
            items(state.audios, key = { "m${it.id}" }) { audio ->
                SpaceRow(audio.cover, audio.title, "${FormatUtils.formatStat(audio.statistic.play.toLong())}播放") { onOpenRoute("music/${audio.id}") }
            }
            item { SpaceFooter(if (state.audios.isEmpty()) "还没有音频" else if (!state.hasMoreAudios) "没有更多了" else "加载中…") }
        }
        else -> {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("投稿 ${state.videoCount}", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    listOf(VideoSortOrder.PUBDATE, VideoSortOrder.CLICK, VideoSortOrder.STOW).forEach { order ->
                        SpaceChip(order.label, order == state.sortOrder) { viewModel.selectSortOrder(order) }
                    }
                }
            }
            state.topArc?.let { top ->
                item(key = "top") { SpaceRow(top.pic, "置顶 · ${top.title}", top.reason) { onVideoClick(top.bvid) } }
            }
            items(state.videos, key = { it.bvid }) { video -> SpaceVideoRow(video) { onVideoClick(video.bvid) } }
            item {
                SpaceFooter(
                    when {
                        state.isVideoLoading -> "加载中…"
                        state.videos.isEmpty() -> "还没有投稿"
                        !state.hasMoreVideos -> "没有更多了"
                        else -> ""
                    }
                )
            }
        }
    }
}

private fun LazyListScope.dynamicItems(state: SpaceUiState.Success, onOpenRoute: (String) -> Unit) {
    items(state.dynamics, key = { "d${it.id}" }) { item: SpaceDynamicItem ->
        Column(Modifier.fillMaxWidth().clickable { onOpenRoute("dynamic_detail/${item.id}") }) {
            Text(SpaceDynamicUtils.getAuthorName(item), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
            Text(SpaceDynamicUtils.getDynamicText(item), style = MaterialTheme.typography.bodyMedium, maxLines = 4, overflow = TextOverflow.Ellipsis)
        }
    }
    item {
        SpaceFooter(
            when {
                state.isDynamicLoading -> "加载中…"
                state.isDynamicError -> "加载失败"
                state.dynamics.isEmpty() -> "还没有动态"
                !state.hasMoreDynamics -> "没有更多了"
                else -> ""
            }
        )
    }
}

private fun LazyListScope.collectionItems(state: SpaceUiState.Success, viewModel: SpaceViewModel, onVideoClick: (String) -> Unit, onOpenRoute: (String) -> Unit) {
    val owner = android.net.Uri.encode(state.userInfo.name)
    state.seasons.forEach { season ->
        val id = season.meta.season_id
        val videos = state.seasonArchives[id].orEmpty()
        item(key = "s$id") {
            CollectionHeader(season.meta.name, season.meta.total, videos.size, { viewModel.loadCollectionArchives(id, 0) }) {
                onOpenRoute("season_series_detail/season/$id?mid=${state.userInfo.mid}&title=${android.net.Uri.encode(season.meta.name)}&ownerName=$owner")
            }
        }
        items(videos, key = { "s$id-${it.bvid}" }) { video -> SpaceRow(video.pic, video.title, "${FormatUtils.formatStat(video.stat.view)}播放") { onVideoClick(video.bvid) } }
    }
    state.series.forEach { series ->
        val id = series.meta.series_id
        val videos = state.seriesArchives[id].orEmpty()
        item(key = "r$id") {
            CollectionHeader(series.meta.name, series.meta.total, videos.size, { viewModel.loadCollectionArchives(id, 1) }) {
                onOpenRoute("season_series_detail/series/$id?mid=${state.userInfo.mid}&title=${android.net.Uri.encode(series.meta.name)}&ownerName=$owner")
            }
        }
        items(videos, key = { "r$id-${it.bvid}" }) { video -> SpaceRow(video.pic, video.title, "${FormatUtils.formatStat(video.stat.view)}播放") { onVideoClick(video.bvid) } }
    }
}

/** A collection's name and count; 展开 loads the rest of its videos in place, 全部 opens it. */
@Composable
private fun CollectionHeader(name: String, total: Int, shown: Int, onExpand: () -> Unit, onOpen: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("$name · $total", style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
        if (shown < total) SpaceChip("展开", false, onExpand)
        SpaceChip("全部", false, onOpen)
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
        if (state.notice.isNotBlank()) Text("公告：${state.notice}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        state.relationStat?.let { stat ->
            Text("关注 ${FormatUtils.formatStat(stat.following.toLong())}    粉丝 ${FormatUtils.formatStat(stat.follower.toLong())}", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
private fun SpaceVideoRow(video: SpaceVideoItem, onClick: () -> Unit) =
    SpaceRow(video.pic, video.title, listOf("${FormatUtils.formatStat(video.play.toLong())}播放", video.length).filter { it.isNotBlank() }.joinToString(" · "), onClick)

@Composable
private fun SpaceRow(cover: String, title: String, detail: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = normalizeSearchImageUrl(cover), contentDescription = null, contentScale = ContentScale.Crop,
            modifier = Modifier.width(140.dp).aspectRatio(16f / 10f).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant)
        )
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(detail, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
