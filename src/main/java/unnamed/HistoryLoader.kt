/*
 * Extension functions on HistoryViewModel that fill its watch-history state from HistoryApiHolder
 * and HistoryFlowHolder. loadMoreHistory pages forward with a cursor (cursorMax, cursorViewAt,
 * cursorBusiness), which it stores back on the view model after each page, so each call continues
 * from the previous one. New and pushed items go through progress enrichment and the render-key
 * cache before being added to _uiState.items. Loading and hasMore flags are mirrored into
 * StateFlows for the UI.
 */
package unnamed

import android.util.Log

import com.android.purebilibili.feature.list.HistoryViewModel

import kotlinx.coroutines.flow.update

/**
 * A failed fetch yields null from getOrNull, so the paused state keeps its previous value instead
 * of being reset.
 */
suspend fun HistoryViewModel.loadHistoryPausedState() {
    val apiResult = HistoryApiHolder.fetchHistoryPauseStatus()

    apiResult.getOrNull()?.let { isPaused ->
        _isHistoryPausedState.value = isPaused
    }
}

suspend fun HistoryViewModel.loadMoreHistory() {
        // The view model flags are raised before any network work, and the finally block lowers
        // both, even when the fetch throws.
        isLoadingMore = true
        // ✅ 更新 StateFlow 状态为加载中
        _isLoadingMoreState.value = true

        try {
            // Requests 30 entries starting from the stored cursor. An API failure becomes null
            // here and takes the else branch, so hasMore turns false.
            val result = HistoryApiHolder.fetchHistoryPage(
                30,
                cursorMax,
                cursorViewAt,
                cursorBusiness
            ).getOrNull()
            if (result != null && result.list.isNotEmpty()) {
                val cursor = result.cursor
                // The cursor only advances when the response carries one. Without a cursor,
                // hasMore is false, so the old cursor stays but paging stops.
                if (cursor != null) {
                    cursorMax = cursor.max
                    cursorViewAt = cursor.view_at
                    cursorBusiness = cursor.business
                }
                // A cursor with max 0 marks the end of the history, so hasMore becomes false. A
                // cursor with max 1700000000 keeps paging on.
                hasMore = cursor != null && cursor.max > 0

                // ✅ 更新 hasMore 状态
                _hasMoreState.value = hasMore

                val newItems = result.list.map { item ->
                    item.toHistoryItem()
                }

                // Enriched items are filtered against the render keys already cached, then cached
                // themselves. This keeps entries already shown from being appended again.
                val mergedNewItems = enrichHistoryProgress(newItems)
                    .dedupeHistoryItems(_historyItemsByRenderKey.keys)
                cacheHistoryItems(mergedNewItems)

                // ✅ 更新 _uiState
                val newVideoItems = mergedNewItems.map { it.videoItem }
                // If every item on the page was filtered out, the UI state is left untouched.
                if (newVideoItems.isNotEmpty()) {
                    _uiState.value = _uiState.value.copy(items = _uiState.value.items + newVideoItems)
                }
            } else {
                hasMore = false
                // ✅ 更新 hasMore 状态
                _hasMoreState.value = false
            }
        } catch (e: Exception) {
            // The error is logged and recorded only at level E. hasMore is not changed, so a later
            // call can retry from the same cursor.
            e.printStackTrace()
            val message = " loadMore failed\n" + e.stackTraceToString()
            Log.e("HistoryVM", " loadMore failed", e)
            if (isLogLevelEnabled("E")) {
                recordLog("E", "HistoryVM", message)
            }
        } finally {
            isLoadingMore = false
            // ✅ 更新 StateFlow 状态为加载完成
            _isLoadingMoreState.value = false
        }
    }

/**
 * Suspends for as long as the update flow emits. Each pushed item is masked with the current
 * privacy setting, enriched, cached, and then merged into the list by render key.
 */
suspend fun HistoryViewModel.collectHistoryUpdates() {
    HistoryFlowHolder.historyUpdates.collect { item ->
        val rewrittenItem =
            item.rewriteHistoryPrivacyMask(_historyPrivacyConfig.value.notifyItems)
                .enrichHistoryProgress()
        val renderKey = rewrittenItem.historyItemRenderKey()
        cacheHistoryItem(rewrittenItem, renderKey)

        // 将新项目添加到列表顶部
        _uiState.update { state ->
            val updatedItems = state.items.mergeHistoryVideosByRenderKey(
                renderKeys = _uiState.value.items.mapTo(mutableSetOf()) { it.historyItemRenderKey() },
                insert = listOf(rewrittenItem.videoItem)
            )
            state.copy(items = updatedItems)
        }

    }
}
