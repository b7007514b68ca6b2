/*
 * Draws the reply-me message feed from a ReplyMeUiState. It shows exactly one of four views: a
 * loading spinner, an error with retry, an empty message, or a pull-to-refresh list of reply rows.
 * Full-feed retry and refresh go through the view model. Per-row clicks and retries go to the
 * callbacks passed in.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.purebilibili.feature.message.feed.ReplyMeViewModel

/**
 * state is read through State.value on each branch, so the content recomposes whenever the view
 * model publishes a new ReplyMeUiState.
 */
@Composable
fun ReplyMeScreenContent(
    values: PaddingValues,
    state: State<ReplyMeUiState>,
    onItemClick: (ReplyMeUi) -> Unit,
    onRetry: (ReplyMeUi) -> Unit,
    viewModel: ReplyMeViewModel
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(values),
        contentAlignment = Alignment.TopStart
    ) {
        // The branch order sets priority. While isLoading is true, the spinner is shown even if an
        // error or old items are also present.
        if (state.value.isLoading) {
            LoadingIndicator(modifier = Modifier.align(Alignment.Center))
        } else if (state.value.error != null) {
            // This retry reloads the whole feed through loadInitial, not the per-row onRetry
            // callback. The literal is a fallback message.
            messageFeedError(
                message = state.value.error ?: "\u52a0\u8f7d\u5931\u8d25",
                onRetry = viewModel::loadInitial,
                modifier = Modifier.fillMaxSize()
            )
        } else if (state.value.items.isEmpty()) {
            // Shown only when loading has finished without an error and the item list is empty.
            messageFeedEmpty(
                message = "\u6682\u65e0\u56de\u590d\u6d88\u606f",
                modifier = Modifier.fillMaxSize()
            )
        } else {
            // Pull-to-refresh wraps only the list branch. The loading, error and empty views
            // cannot be refreshed by pulling.
            AdaptivePullToRefreshBox(
                isRefreshing = state.value.isRefreshing,
                onRefresh = viewModel::refresh,
                modifier = Modifier.fillMaxSize()
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Each row is keyed by stableKey, so rows keep their identity and state when
                    // the list is refreshed or reordered.
                    items(
                        items = state.value.items,
                        key = { item -> item.stableKey }
                    ) { item ->
                        replyMeRow(
                            item = item,
                            onClick = { onItemClick(item) },
                            onRetry = { onRetry(item) }
                        )
                    }
                    // A trailing spacer with a fixed key stays after the last reply, so the final
                    // row is not hidden behind the side rail.
                    item(key = "side-rail-spacer") {
                        messageFeedSideRailClearanceSpacer()
                    }
                }
            }
        }
    }
}
