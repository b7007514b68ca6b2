/*
 * Fills a lazy list with a header, filter controls, an optional share bar, one card per entry of
 * items and an optional footer. The class is a function object that receives the LazyListScope.
 * The State values it reads decide which optional rows appear each time the list content is built.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.android.purebilibili.feature.following.FollowingListViewModel

class FollowingListContent2(
    val errorState: Int,
    val columnCount: Int,
    val isLoadingState: UsersLoadedState,
    val emptyState: MutableState<Boolean>,
    val isLoadingState2: MutableState<String>,
    val errorState2: MutableState<Boolean>,
    val emptyState2: MutableState<Boolean>,
    val isLoadingState3: State<Boolean>,
    val viewModel: com.android.purebilibili.feature.following.FollowingListViewModel,
    val items: List<Any?>,
    val items2: List<Any?>,
    val onItemClick: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = null) {
            FollowingSummaryHeader(
                errorState,
                isLoadingState,
                items,
                emptyState,
                isLoadingState2,
                errorState2
            )
        }

        scope.item(key = null) {
            ArchiveFilterModeControls(
                items2,
                errorState2
            )
        }

        // The share bar is added only while isLoadingState3 holds true. When it is absent, every
        // later row moves up one position.
        if (isLoadingState3.value) {
            scope.item(key = null) {
                FollowingVisibleShareBar(
                    columnCount,
                    isLoadingState
                )
            }
        }

        val keyFactory = MultiLambda(19)
        // The count is items.size, so each index passed to the card lambda is within items. Keys
        // and content types come from adapters built over the same list.
        scope.items(
            count = items.size,
            key = ItemKeyAdapter(keyFactory, items, 7),
            contentType = IndexedRoomLambda(8, items, false)
        ) { index ->
            val user = items[index]
            ArchiveUserRelationshipCard(
                user,
                onItemClick,
                emptyState,
                emptyState2
            )
        }

        // A footer is considered only when the isLoadingState2 string is empty. Then loading-more
        // takes precedence: EmptyListFooter while isLoadingMore is true, ArchiveFooter only when
        // not loading and hasMore is true. Otherwise no footer is added.
        if (isLoadingState2.value.length == 0) {
            if (isLoadingState.isLoadingMore) {
                scope.item(key = null) {
                    EmptyListFooter()
                }
            } else if (isLoadingState.hasMore) {
                scope.item(key = null) {
                    ArchiveFooter(viewModel)
                }
            }
        }
    }
}
