/*
 * Renders the feed of likes inside the padding supplied by the surrounding screen. It picks
 * exactly one of four views from uiState: a centred spinner, an error with retry, an empty notice,
 * or a pull-to-refresh list. Loading itself is left to LikeMeViewModel. This code only renders and
 * passes retry, refresh and click callbacks through.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.message.feed.LikeMeViewModel

@Composable
fun LikeMeContent(
    paddingValues: PaddingValues,
    viewModel: LikeMeViewModel,
    uiState: State<LikeMeUiState>,
    onVideoClick: (Long) -> Unit,
    onUserClick: (Long) -> Unit
) {
    Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.TopStart) {
        // Branch order sets precedence. Loading beats an error, and an error beats both the empty
        // notice and the list. For example, isLoading true with a non-null error shows only the
        // spinner.
        when {
            uiState.value.isLoading -> {
                LoadingIndicator(Modifier.align(Alignment.Center))
            }
            uiState.value.error != null -> {
                // Retry goes to loadInitial, not refresh, so it reruns the first load.
                MessageFeedError(
                    message = uiState.value.error ?: "加载失败",
                    onRetry = viewModel::loadInitial,
                    modifier = Modifier.fillMaxSize()
                )
            }
            // The empty notice needs both lists to be empty. One non-empty list is enough to show
            // the feed.
            uiState.value.latestItems.isEmpty() && uiState.value.totalItems.isEmpty() -> {
                MessageFeedEmpty(
                    title = "暂无点赞消息",
                    modifier = Modifier.fillMaxSize()
                )
            }
            else -> {
                // Pull-to-refresh is separate from isLoading. It keeps the list on screen and
                // shows its own indicator from isRefreshing.
                AdaptivePullToRefreshBox(isRefreshing = uiState.value.isRefreshing, onRefresh = viewModel::refresh, modifier = Modifier.fillMaxSize()) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        contentPadding = PaddingValues(vertical = 10.dp)
                    ) {
                        feedList(uiState, onVideoClick, onUserClick, viewModel)
                    }
                }
            }
        }
    }
}
