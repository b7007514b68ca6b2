/*
 * Chooses, inside a Box, between a not-found message and a lazy list of followed accounts. Unless
 * a typed query has left the items empty, the list body is built by FollowingListContent2 and
 * handed to a LazyColumn. The loading, refresh, error and query states are passed through as
 * MutableState objects, and only the query's value is read here.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.purebilibili.feature.following.FollowingListViewModel

/**
 * This is an extension on BoxScope, so it can only be called from within a Box's content.
 */
@Composable
fun BoxScope.FollowingListContent(
    items: List<Following>,
    tabIndex: Int,
    followingUps : List<Long>?,
    searchQuery: MutableState<String>,
    filterKey: Int,
    sortState: UsersLoadedState,
    listState: State<Boolean>,
    isLoading: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    errorMessage: MutableState<Boolean>,
    viewModel: FollowingListViewModel,
    onItemClick: (Following) -> Unit
) {
    // An empty list with an empty query still takes the list branch, so the message appears only
    // while a search is typed.
    if (items.isEmpty() && searchQuery.value.isNotEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "没有找到相关 UP 主",
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    } else {
        // The builder is cached and rebuilt only when one of these keys changes. The MutableState
        // holders are not keys, because their identity stays fixed while their values change.
        val listContent = remember(
            filterKey,
            sortState,
            items,
            followingUps,
            listState,
            tabIndex,
            onItemClick,
            viewModel
        ) {
            // A null followingUps becomes an empty list, and the click callback casts its argument
            // to Following before forwarding it.
            FollowingListContent2(
                filterKey,
                tabIndex,
                sortState,
                isLoading,
                searchQuery,
                isRefreshing,
                errorMessage,
                listState,
                viewModel,
                items,
                followingUps.orEmpty(),
                { onItemClick(it as Following) }
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = listContent
        )
    }
}
