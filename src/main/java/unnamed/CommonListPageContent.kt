/*
 * Shows one pager page of favorite folders. It reads the page's folder UI state from the view
 * model as lifecycle-aware state and starts a load for that page. It then passes that state, the
 * shared filter and settings state, and callbacks remembered per view model and page to
 * ListComposables.ListContent. Grid scroll states live in the shared gridStates map, keyed by
 * page, so a page reuses its scroll state when it comes back.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.purebilibili.feature.list.FavoriteViewModel

class CommonListPageContent(
    private val viewModel: FavoriteViewModel,
    private val tabIndex: Int,
    private val contentPadding: DimenSet,
    private val topPadding: Dp,
    private val paddingValues: PaddingValues,
    private val showHeader: Boolean,
    private val listState: DensityLevel,
    private val actions: CardStyle,
    private val onLoadMore: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val gridStates: SnapshotStateMap<Int, LazyGridState>,
    private val filterText: MutableState<String>,
    private val settingsState: State<BottomInputState>,
    private val loadingState: State<Boolean>
) : ItemContentFunction {
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        val currentViewModel = viewModel
        val folderUiState = currentViewModel.getFolderUiState(page).collectAsStateWithLifecycle()
        // Keyed on page, so loadFolder runs when this page enters composition and again only if
        // page changes, not on every recomposition.
        LaunchedEffect(page) {
            currentViewModel.loadFolder(page)
        }
        val folderItemContentPadding = contentPadding.current
        // The slot is rebuilt only when onLoadMore, the state holder or page changes, so
        // ListContent gets the same instance across recompositions.
        val dynamicListSlot = remember(onLoadMore, folderUiState, page) {
            FolderItemSlot(page, 0, onLoadMore, folderUiState)
        }
        val refreshAction = remember(currentViewModel, page) { FolderPageAction(currentViewModel, page, 0) }
        val loadMoreAction = remember(currentViewModel, page) { FolderPageAction(currentViewModel, page, 1) }
        // Item action is only offered while the folder allows editing
        val itemAction = if (folderUiState.value.isEditable) {
            // This remember sits inside the branch, so its instance is forgotten whenever
            // isEditable turns false, and a new one is created when it turns true again.
            remember(currentViewModel) { FavoriteViewModelAction(currentViewModel, 2) }
        } else {
            null
        }
        // Horizontal padding is zero, top comes from topPadding, and only the bottom value of the
        // outer paddingValues is kept. getOrPut creates a LazyGridState on a page's first visit
        // and stores it in the shared map.
        ListComposables.ListContent(
            folders = folderUiState.value.folders,
            isLoading = folderUiState.value.isLoading,
            title = folderUiState.value.title,
            filterText = filterText.value,
            tabIndex = tabIndex,
            contentPadding = folderItemContentPadding,
            paddingValues = PaddingValues(
                start = 0.dp,
                top = topPadding,
                end = 0.dp,
                bottom = paddingValues.calculateBottomPadding()
            ),
            showHeader = showHeader,
            isInSubPage = settingsState.value.isInSubPage,
            selectedTab = settingsState.value.selectedTab,
            densityLevel = listState,
            selectedTabLoading = loadingState.value,
            cardStyle = actions,
            dynamicListSlot = dynamicListSlot,
            onItemClick = onItemClick,
            onRefresh = refreshAction,
            onLoadMore = loadMoreAction,
            onItemAction = itemAction,
            gridState = gridStates.getOrPut(page) { LazyGridState() }
        )
    }
}
