package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.BgmInfo
import com.android.purebilibili.data.model.response.BgmRecommendVideo
import unnamed.IOSModalBottomSheet
import unnamed.TokenManager
import unnamed.loadBgmRecommend

// The BGM sheet: its holder and state are in no file; written from the calls of its pieces (BgmSelectionSheetLoading,
// BgmRecommendItemContent, BgmSelectItemAction, BgmStripItemKey, the sheet's singletons in ComposableSingletonsVideoInfoSection).

/** One music's part of the sheet: the videos found from it so far, the last page read, and whether more come. */
data class BgmSheetItemState(
    val recommendedVideos: List<BgmRecommendVideo> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = true,
    val isLoading: Boolean = false,
    val loadFailed: Boolean = false
)

const val BGM_RECOMMEND_PAGE_SIZE = 20

/** The sheet's list: the music strip, the chosen music's card, the header, then the rows of videos. */
private const val BGM_RECOMMEND_FIRST_ROW_INDEX = 3

val BGM_DETAIL_CARD_HEIGHT = 144.dp

/** The list index of the row [row] of recommended videos. */
fun resolveBgmRecommendRowItemIndex(row: Int): Int = BGM_RECOMMEND_FIRST_ROW_INDEX + row

/** More videos are asked for the chosen music of a known video while its last page was full and none is loading or failed. */
fun shouldLoadMoreBgmRecommendations(state: BgmSheetItemState, selectedMusicId: String, aid: Long, cid: Long): Boolean =
    selectedMusicId.isNotEmpty() && aid > 0 && cid > 0 && state.hasMore && !state.isLoading && !state.loadFailed

/** Reads the next page of videos for the music under [key] ([selectedBgm]) into [itemStateByKey]. */
suspend fun loadMoreBgmRecommendations(
    itemStateByKey: SnapshotStateMap<String, BgmSheetItemState>,
    key: String,
    selectedBgm: BgmInfo,
    aid: Long,
    cid: Long
) {
    val state = itemStateByKey[key] ?: BgmSheetItemState()
    itemStateByKey[key] = state.copy(isLoading = true)
    loadBgmRecommend(TokenManager.accessTokenCache.orEmpty(), aid, cid, state.page + 1, BGM_RECOMMEND_PAGE_SIZE)
        .onSuccess { list ->
            itemStateByKey[key] = state.copy(
                recommendedVideos = (state.recommendedVideos + list).distinctBy { it.bvid },
                page = state.page + 1, hasMore = list.size >= BGM_RECOMMEND_PAGE_SIZE, isLoading = false
            )
        }
        .onFailure { itemStateByKey[key] = state.copy(isLoading = false, loadFailed = true) }
}

fun bgmTitle(info: BgmInfo): String = info.musicTitle.ifBlank { info.musicId }

fun bgmArtist(info: BgmInfo): String = info.originArtist

/** A music of the sheet's strip; touching it chooses it ([BgmSelectItemAction]). */
@Composable
fun bgmSheetItemContent(info: BgmInfo, itemState: BgmSheetItemState, selected: Boolean, itemKey: String, onSelect: (String) -> Unit, scope: LazyItemScope) {
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.clip(RoundedCornerShape(12.dp)).background(if (selected) colors.primaryContainer else colors.surfaceVariant)
            .clickable(onClick = BgmSelectItemAction(onSelect, itemKey)).padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text("♪ " + bgmTitle(info), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, maxLines = 1)
        if (bgmArtist(info).isNotEmpty()) Text(bgmArtist(info), style = MaterialTheme.typography.bodySmall, maxLines = 1)
    }
}

/** A row of up to two videos found from the music; touching one opens it. */
@Composable
fun BgmRecommendVideoCardRow(pair: List<BgmRecommendVideo>, pairIndex: Int, onVideoClick: (BgmRecommendVideo) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        pair.forEach { video ->
            Column(Modifier.weight(1f).clip(RoundedCornerShape(10.dp)).background(MaterialTheme.colorScheme.surfaceVariant)
                .clickable { onVideoClick(video) }.padding(8.dp)) {
                Text(video.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text(video.upName, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            }
        }
        if (pair.size == 1) Column(Modifier.weight(1f)) {}
    }
}

@Composable
fun BgmDiscoveryRelatedHeader() {
    Text("相关视频", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
}

/**
 * The BGM sheet of page [cid] of video [aid]: the music it uses as a strip ([bgmList], [initialKey] chosen), the chosen
 * music's card, and the videos found from it, two a row, paged as the list nears its end ([observeBgmRecommendPaging]);
 * touching a video closes the sheet and opens it ([onRelatedVideoClick]: its bvid and cid).
 */
@Composable
fun BgmSelectionSheet(
    bgmList: List<BgmInfo>,
    initialKey: String,
    aid: Long,
    cid: Long,
    onDismiss: () -> Unit,
    onRelatedVideoClick: (String, Long) -> Unit
) {
    val itemStateByKey = remember { mutableStateMapOf<String, BgmSheetItemState>() }
    val selectedItemKey = remember { mutableStateOf(initialKey) }
    val selectedBgm = bgmList.firstOrNull { it.musicId == selectedItemKey.value } ?: bgmList.firstOrNull() ?: return
    val listState = rememberLazyListState()
    LaunchedEffect(selectedItemKey.value) {
        if (itemStateByKey[selectedItemKey.value] == null) loadMoreBgmRecommendations(itemStateByKey, selectedItemKey.value, selectedBgm, aid, cid)
    }
    LaunchedEffect(selectedItemKey.value) {
        observeBgmRecommendPaging(listState, itemStateByKey, selectedBgm.musicId, aid, cid, selectedBgm, selectedItemKey)
    }
    val selectedState = itemStateByKey[selectedItemKey.value] ?: BgmSheetItemState(isLoading = true)
    val rows = selectedState.recommendedVideos.chunked(2)
    IOSModalBottomSheet(onDismissRequest = onDismiss, modifier = Modifier.fillMaxHeight(0.8f)) {
        Column {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                Text("背景音乐", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                IconButton(onClick = onDismiss, content = closeIconContent)
            }
            LazyColumn(state = listState) {
                item {
                    LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(bgmList.size, key = BgmStripItemKey({ _, it -> it.musicId }, bgmList)) { index ->
                            val info = bgmList[index]
                            bgmSheetItemContent(info, itemStateByKey[info.musicId] ?: BgmSheetItemState(), info.musicId == selectedItemKey.value,
                                info.musicId, { selectedItemKey.value = it }, this)
                        }
                    }
                }
                item {
                    if (selectedState.isLoading && rows.isEmpty()) bgmDetailCardPlaceholder()
                    else Column(Modifier.fillMaxWidth().height(BGM_DETAIL_CARD_HEIGHT).padding(16.dp), verticalArrangement = Arrangement.Center) {
                        Text(bgmTitle(selectedBgm), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                        Text(bgmArtist(selectedBgm), style = MaterialTheme.typography.bodyMedium)
                    }
                }
                item(content = bgmRelatedHeaderItem)
                items(rows.size) { BgmRecommendItemContent(rows, onDismiss, onRelatedVideoClick).invoke(this, it) }
                if (selectedState.loadFailed) item(content = bgmMoreInfoErrorItem)
                else if (!selectedState.isLoading && rows.isEmpty()) item(content = noRelatedVideosItem)
            }
        }
    }
}
