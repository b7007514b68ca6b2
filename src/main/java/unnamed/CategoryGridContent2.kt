/*
 * Shows a category's video feed inside a padded full-size box, choosing between a centered loading
 * indicator, a centered error message and a fixed-column lazy grid. CategoryGridItems builds the
 * grid's item content from the display settings and state holders. That content is kept across
 * recompositions until one of its keys changes. Columns, spacing and gridState drive the grid
 * layout directly.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 分区视频网格内容
 */
@Composable
fun CategoryGridContent2(
    paddingValues: PaddingValues,
    columns: Int,
    gridSpacing: FeedSpacing,
    gridState: LazyGridState,
    items: State<List<Any?>>,
    displayMode: Int,
    primaryState: State<*>,
    secondaryState: State<*>,
    density: DensityLevel,
    isEnabled: Boolean,
    isExpanded: Boolean,
    callbacks: GridCallbacks,
    isLoading: State<Boolean>,
    error: State<String?>
) {
    Box(Modifier.fillMaxSize().padding(paddingValues)) {

        // Loading is checked before error, so an empty list that is still loading shows the
        // indicator even if an earlier error is set. A non-empty list always shows the grid,
        // whatever the loading or error state.
        when {
            items.value.isEmpty() && isLoading.value -> {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
            items.value.isEmpty() && error.value != null -> {
                Text(
                    text = error.value ?: "加载失败",
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.error
                )
            }
            else -> {
                // The grid content is rebuilt only when one of its inputs changes
                val content = remember(
                    items, displayMode, primaryState, gridSpacing, secondaryState,
                    density, isEnabled, isExpanded, callbacks, isLoading
                ) {
                    // The keys are the State holders themselves, not their values, so a new value
                    // in the same holder does not rebuild the content. Columns and gridState are
                    // not keys because only the grid call uses them.
                    CategoryGridItems(
                        items, displayMode, gridSpacing, density, isEnabled,
                        isExpanded, callbacks, primaryState, secondaryState, isLoading
                    )
                }
                // Horizontal padding and column gap come from gridSpacing, while the 8 dp vertical
                // padding and the 12 dp row gap are fixed.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxSize().withGridHeight(1000.dp),
                    state = gridState,
                    contentPadding = PaddingValues(
                        horizontal = gridSpacing.horizontalPadding.dp,
                        vertical = 8.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(gridSpacing.itemSpacing.dp),
                    content = content
                )
            }
        }
    }
}
