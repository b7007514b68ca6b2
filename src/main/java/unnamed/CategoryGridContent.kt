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

/**
 * Lays out a fixed-column vertical lazy grid whose cells all come from HomeFeedGridContent. Apart
 * from the grid settings, every parameter is forwarded to it unchanged, and columns goes to both,
 * so the grid and its content always use the same column count. The caller owns gridState, so the
 * scroll position survives recomposition of this function.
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
    itemContent: @Composable (ContentItem) -> Unit,
    showHeader: Boolean,
    showFooter: Boolean,
    onItemClick: (ContentItem) -> Unit,
    title: String,
    itemFooter: @Composable (ContentItem) -> Unit,
    isCompact: Boolean,
    displayMode: DisplayMode,
    cardStyle: CardStyle,
    showBadge: Boolean,
    subtitle: String,
    showTitle: Boolean,
    loadState: FeedLoadState,
    isAnimated: Boolean,
    onItemLongPress: (ContentItem) -> Unit,
    onExpand: (String) -> Unit,
    onLoadMore: () -> Unit,
    onSelect: (ContentItem) -> Unit,
    onError: (Throwable) -> Unit,
    sortOrder: SortOrder,
    onPageSelected: (Int) -> Unit,
    selectedKey: String?,
    badgeCount: Int?,
    expandedKeys: Set<String>,
    onVisible: (ContentItem) -> Unit,
    headerHeight: Int,
    scrollOffset: State<Int>,
    firstVisibleIndex: State<Int>,
    onPageChange: (Int) -> Unit,
    isSelectable: Boolean,
    density: DensityLevel,
    isFocused: Boolean,
    isTablet: Boolean,
    showDivider: Boolean,
    hasNextPage: Boolean,
    isDarkTheme: Boolean,
    refreshMode: RefreshMode,
    onScrollProgress: (Float) -> Unit,
    onDragStart: (ContentItem) -> Unit,
    pinnedKeys: Set<String>,
    onScrollPositionChange: (Int, Int) -> Unit,
    isLoadingMore: Boolean,
    showPlaceholder: Boolean,
    viewMode: FeedViewMode
) {
    // GridCells.Fixed rejects a count below one, so columns must be at least 1 or building the
    // grid throws. The spacing fields are read as dp, and the same gaps apply between columns and
    // between rows. The grid always fills its available size; itemModifier reaches only the items.
    // scrollOffset and firstVisibleIndex are passed on as State objects, not values, so this
    // function never reads them and a scroll change alone does not recompose it.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        horizontalArrangement = Arrangement.spacedBy(spacing.horizontal.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.vertical.dp),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = contentPadding,
        content = {
            HomeFeedGridContent(
                category = category,
                feedState = feedState,
                showHeader = showHeader,
                isCompact = isCompact,
                selectedKey = selectedKey,
                badgeCount = badgeCount,
                columns = columns,
                isRefreshing = isRefreshing,
                hasMore = hasMore,
                itemModifier = itemModifier,
                itemContent = itemContent,
                showFooter = showFooter,
                onItemClick = onItemClick,
                title = title,
                itemFooter = itemFooter,
                displayMode = displayMode,
                cardStyle = cardStyle,
                showBadge = showBadge,
                subtitle = subtitle,
                showTitle = showTitle,
                loadState = loadState,
                isAnimated = isAnimated,
                onItemLongPress = onItemLongPress,
                onExpand = onExpand,
                onLoadMore = onLoadMore,
                onSelect = onSelect,
                onError = onError,
                sortOrder = sortOrder,
                onPageSelected = onPageSelected,
                expandedKeys = expandedKeys,
                onVisible = onVisible,
                headerHeight = headerHeight,
                spacing = spacing,
                onPageChange = onPageChange,
                isSelectable = isSelectable,
                density = density,
                isFocused = isFocused,
                isTablet = isTablet,
                showDivider = showDivider,
                hasNextPage = hasNextPage,
                isDarkTheme = isDarkTheme,
                refreshMode = refreshMode,
                onScrollProgress = onScrollProgress,
                onDragStart = onDragStart,
                pinnedKeys = pinnedKeys,
                onScrollPositionChange = onScrollPositionChange,
                isLoadingMore = isLoadingMore,
                showPlaceholder = showPlaceholder,
                viewMode = viewMode,
                scrollOffset = scrollOffset,
                firstVisibleIndex = firstVisibleIndex
            )
        }
    )
}
