/*
 * Renders one video search result as a grid card and loads more videos near the end of the list.
 * Clicks route by bvid: items with a non-blank bvid open through onVideoClick and get a
 * watch-later action, and all others go to onWebClick. The State wrappers are read here, so
 * changes to the animation or online-count settings, or to the active search type, recompose this
 * item. Paging measures searchResults from pageResultState and fires at its third-to-last index.
 */
package com.android.purebilibili.feature.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.cards.ElegantVideoCard
import unnamed.FeedCardLayout
import unnamed.DensityLevel
import unnamed.SearchResultPageUiState
import unnamed.SearchVideoCardAppearance

@Composable
internal fun LazyGridItemScope.VideoItemsIndexedContent(
    rawResults: List<VideoItem>,
    index: Int,
    videoCardAppearance: SearchVideoCardAppearance,
    cardLayout: FeedCardLayout,
    viewModel: SearchViewModel,
    cardMotionTier: DensityLevel,
    effectiveCardTransitionEnabled: Boolean,
    isReturningFromVideoDetail: Boolean,
    isQuickReturningFromVideoDetail: Boolean,
    onVideoClick: (String, String) -> Unit,
    onWebClick: (String, String) -> Unit,
    targetSearchType: SearchType,
    pageResultState: SearchResultPageUiState,
    cardAnimationEnabled: State<Boolean>,
    showOnlineCount: State<Boolean>,
    state: State<SearchUiState>
) {
    // index must be valid for rawResults, while the paging check compares it against the size of
    // searchResults.
    val item = rawResults[index]
    // Computed for each item and passed to the card as highlightedTitle.
    val highlightedTitle = rememberSearchHighlightedTitle(item)
    ElegantVideoCard(
        video = item,
        index = index,
        animationEnabled = cardAnimationEnabled.value,
        motionTier = cardMotionTier,
        transitionEnabled = effectiveCardTransitionEnabled,
        isReturningFromVideoDetail = isReturningFromVideoDetail,
        isQuickReturningFromVideoDetail = isQuickReturningFromVideoDetail,
        isSearchResult = true,
        glassEnabled = videoCardAppearance.glassEnabled,
        blurEnabled = videoCardAppearance.blurEnabled,
        spacing = cardLayout.spacing,
        compact = cardLayout.compact,
        highlightedTitle = highlightedTitle,
        showOnlineCount = showOnlineCount.value,
        cardStyle = 1,
        onCardClick = { bvid, cid ->
            if (item.bvid.isNotBlank()) onVideoClick(bvid, cid) else onWebClick(bvid, cid)
        },
        // Only videos with a bvid get this action
        onWatchLater = if (item.bvid.isNotBlank()) {
            { viewModel.addToWatchLater(item) }
        } else {
            null
        }
    )
    // Load the next page when the third-to-last item is shown
    if (
        targetSearchType == state.value.searchType &&
        index == pageResultState.searchResults.size - 3 &&
        pageResultState.hasMoreResults &&
        !pageResultState.isLoadingMore
    ) {
        // Keyed on page and search type. With 40 results it launches once at index 37, then stays
        // idle until currentPage changes.
        LaunchedEffect(pageResultState.currentPage, targetSearchType) {
            viewModel.loadMoreVideos()
        }
    }
}
