/*
 * Pages recommended videos in the music sheet: as scrolling changes the last visible index, the
 * selected item's state is checked, and loadMoreBgmRecommendations runs once the last video row is
 * near.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.android.purebilibili.data.model.response.BgmInfo

private fun LazyListState.lastVisibleIndexAndTotal(): Pair<Int, Int> {
    // Falls back to 0 when nothing is laid out yet.
    return Pair(layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0, layoutInfo.totalItemsCount)
}

internal suspend fun observeBgmRecommendPaging(
    listState: LazyListState,
    itemStateByKey: SnapshotStateMap<String, BgmSheetItemState>,
    selectedMusicId: String,
    aid: Long,
    cid: Long,
    selectedBgm: BgmInfo,
    selectedItemKey: MutableState<String>
) {
    snapshotFlow { listState.lastVisibleIndexAndTotal() }.collect { (lastVisibleIndex, _) ->
        val selectedState = itemStateByKey[selectedItemKey.value]
            ?: return@collect
        if (!shouldLoadMoreBgmRecommendations(selectedState, selectedMusicId, aid, cid)) return@collect
        // Videos sit two per row, so (size - 1) / 2 is the last row: 5 videos give row 2; one
        // before that row's list position triggers loading.
        val triggerIndex = resolveBgmRecommendRowItemIndex(
            (selectedState.recommendedVideos.size - 1) / 2
        ) - 1
        if (lastVisibleIndex >= triggerIndex) {
            loadMoreBgmRecommendations(
                itemStateByKey,
                selectedItemKey.value,
                selectedBgm,
                aid,
                cid
            )
        }
    }
}
