/*
 * Renders the action-button row as a lazy-list item and wires its comment button to scroll the
 * shared list. The list state, coroutine scope and comment-header index all come from the caller,
 * so the index must match where the reply header actually sits in that same list, otherwise the
 * scroll lands on a different item.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.android.purebilibili.data.model.response.ViewInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 操作按钮条目；点击评论按钮时滚动到评论区头部所在的位置。
internal class VideoContentSectionActionItem(
    private val info: ViewInfo,
    private val isFavorited: Boolean,
    private val isLiked: Boolean,
    private val coinCount: Int,
    private val onFavoriteClick: () -> Unit,
    private val onLikeClick: () -> Unit,
    private val onCoinClick: () -> Unit,
    private val onTripleClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val commentHeaderIndex: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        ActionButtonsRow(
            info = info,
            isFavorited = isFavorited,
            isLiked = isLiked,
            coinCount = coinCount,
            onFavoriteClick = onFavoriteClick,
            onLikeClick = onLikeClick,
            onCoinClick = onCoinClick,
            onTripleClick = onTripleClick,
            onCommentClick = {
                // 滚动到评论区
                coroutineScope.launch {
                    // Launched in a coroutine because animated scrolling suspends; each tap starts
                    // its own scroll.
                    listState.animateScrollToItem(commentHeaderIndex)
                }
            }
        )
    }
}
