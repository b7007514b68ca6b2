/*
 * Lays out a home feed category as a lazy vertical grid with a fixed number of columns, and hands
 * the whole body of the grid to HomeFeedGridContent. The function reads only columns, spacing,
 * gridState and contentPadding itself, and passes every other parameter, plus columns and spacing
 * again, through unchanged. HomeFeedGridContent returns a block that runs with the grid's scope as
 * its receiver, so every item is emitted from there.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.VideoItem

/**
 * Arguments reach HomeFeedGridContent by position, in a different order from the one declared
 * here: selectedKey and badgeCount follow isCompact, spacing follows headerHeight, and
 * scrollOffset and firstVisibleIndex come last. Any parameter added, removed or moved on either
 * side must be matched in the call below. Same-typed Boolean flags that shift position would still
 * compile while reaching the wrong slot.
 */
@Composable
fun CategoryGridContent(
    columns: Int,
    spacing: FeedSpacing,
    gridState: LazyGridState,
    contentPadding: PaddingValues,
    category: HomeCategory,
    feedState: FeedState,
    isRefreshing: Boolean,
    hasMore: Boolean,
    itemModifier: Modifier,
    itemContent: (Long, String, String) -> Unit,
    showHeader: Boolean,
    showFooter: Boolean,
    onItemClick: (VideoItem) -> Unit,
    title: String,
    itemFooter: suspend (String, Long) -> String?,
    isCompact: Boolean,
    displayMode: Any?,
    cardStyle: Any?,
    showBadge: Boolean,
    subtitle: String?,
    showTitle: Boolean,
    loadState: Any?,
    isAnimated: Boolean,
    onItemLongPress: (String?) -> Unit,
    onExpand: (String) -> Unit,
    onLoadMore: () -> Unit,
    onSelect: (Any?) -> Unit,
    onError: (String) -> Unit,
    sortOrder: PopularSubCategory,
    onPageSelected: (PopularSubCategory) -> Unit,
    selectedKey: String?,
    badgeCount: Int?,
    expandedKeys: Set<String>,
    onVisible: (String) -> Unit,
    headerHeight: Int,
    scrollOffset: State<Boolean>,
    firstVisibleIndex: State<Boolean>,
    onPageChange: (VideoItem) -> Unit,
    isSelectable: Boolean,
    density: DensityLevel,
    isFocused: Boolean,
    isTablet: Boolean,
    showDivider: Boolean,
    hasNextPage: Boolean,
    isDarkTheme: Boolean,
    refreshMode: LoadState3,
    onScrollProgress: (VideoItem) -> Unit,
    onDragStart: (Long) -> Unit,
    pinnedKeys: Set<Long>,
    onScrollPositionChange: (VideoItem, Boolean) -> Unit,
    isLoadingMore: Boolean,
    showPlaceholder: Boolean,
    viewMode: CardAppearance
) {
    // columns feeds GridCells.Fixed, which needs a value above zero. One itemSpacing value sets
    // both the column and row gaps, and spacedBy puts space only between cells. With columns = 3
    // and itemSpacing = 8, a row has two 8dp gaps and its outer edges get only contentPadding. The
    // grid always fills its parent; itemModifier is not applied here and only travels on to the
    // item content.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        horizontalArrangement = Arrangement.spacedBy(spacing.itemSpacing.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing.dp),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = contentPadding,
        content = {
            HomeFeedGridContent(
                category,
                feedState,
                showHeader,
                isCompact,
                selectedKey,
                badgeCount,
                columns,
                isRefreshing,
                hasMore,
                itemModifier,
                itemContent,
                showFooter,
                onItemClick,
                title,
                itemFooter,
                displayMode,
                cardStyle,
                showBadge,
                subtitle,
                showTitle,
                loadState,
                isAnimated,
                onItemLongPress,
                onExpand,
                onLoadMore,
                onSelect,
                onError,
                sortOrder,
                onPageSelected,
                expandedKeys,
                onVisible,
                headerHeight,
                spacing,
                onPageChange,
                isSelectable,
                density,
                isFocused,
                isTablet,
                showDivider,
                hasNextPage,
                isDarkTheme,
                refreshMode,
                onScrollProgress,
                onDragStart,
                pinnedKeys,
                onScrollPositionChange,
                isLoadingMore,
                showPlaceholder,
                viewMode,
                scrollOffset,
                firstVisibleIndex
            ).invoke(this)
        }
    )
}
