/*
 * Loads the space owner's dynamic feed into the Success UI state, either replacing the loaded
 * items or appending to them. It first marks the dynamic tab as loading, then requests one page
 * from spaceApi and keeps requesting more while shouldFetchMorePages agrees, keeping only visible
 * items. The collected list, the last offset and the hasMore flag are written back through
 * markTabResult onto the state read just after the loading mark. A bad response code or missing
 * data ends paging with an error message, and any thrown exception other than cancellation marks
 * the tab as failed.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.android.purebilibili.data.model.response.SpaceDynamicItem
import com.android.purebilibili.feature.space.SpaceViewModel

suspend fun SpaceViewModel.loadSpaceDynamic(
    expectedState: SpaceUiState.Success,
    resetContent: Boolean
) {
    // This is written before the try, so the state read back below already carries the loading
    // flags.
    _uiState.value = markTabLoading(expectedState, HomeTab.DYNAMIC).copy(
        isDynamicLoading = true,
        isDynamicError = false
    )
    try {
        val originalState = _uiState.value as? SpaceUiState.Success
            ?: return

        // A reset starts from an empty list and an empty offset; otherwise paging continues after
        // the items and offset already held.
        var allDynamics: MutableList<SpaceDynamicItem> =
            if (resetContent) mutableListOf() else originalState.dynamics.toMutableList()
        var currentOffset = if (resetContent) "" else expectedState.dynamicOffset
        var hasMore = true

        var error: String? = null
        var pagesFetched = 0

        // The first page is always requested; further pages only while the pager allows it
        var response = spaceApi.getSpaceDynamic(
            currentMid,
            currentOffset
        )
        while (true) {
            if (response.code == 0 && response.data != null) {
                val items = response.data!!
                allDynamics.addAll(
                    items.items.filter { it.visible }
                )
                pagesFetched += 1
                val nextOffset = items.offset
                hasMore = items.hasMore
                // Counts only the items gained in this call; for example, appending with 20
                // existing items and 15 visible new ones gives 35 - 20 = 15, and maxOf keeps the
                // count from going negative.
                val currentCount = maxOf(
                    0,
                    if (resetContent) allDynamics.size else allDynamics.size - originalState.dynamics.size
                )
                if (shouldFetchMorePages(
                        currentCount,
                        hasMore,
                        currentOffset,
                        nextOffset,
                        pagesFetched
                    )
                ) {
                    response = spaceApi.getSpaceDynamic(
                        currentMid,
                        nextOffset
                    )
                    // The offset advances after the request, so the next shouldFetchMorePages
                    // check compares the previous offset with the one just returned.
                    currentOffset = nextOffset
                    continue
                }
                currentOffset = nextOffset
            } else {
                // Items from earlier successful pages stay in allDynamics and are still published
                // with the error.
                hasMore = false
                error = "加载失败"
                Log.e(
                    "SpaceVM",
                    " loadSpaceDynamic failed: code=${response.code}, msg=${response.message}")
            }
            break
        }

        _uiState.value = markTabResult(
            state = originalState.copy(
                dynamics = allDynamics,
                dynamicOffset = currentOffset,
                hasMoreDynamics = hasMore,
                isDynamicLoading = false,
                isDynamicError = error != null
            ),
            tab = HomeTab.DYNAMIC,
            error = error
        )

        Log.d(
            "SpaceVM",
            " loadSpaceDynamic: total=${allDynamics.size}, hasMore=$hasMore, pagesFetched=$pagesFetched, failed=${error != null}"
        )

    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the coroutine stops instead of being recorded as a load
        // error.
        throw e
    } catch (e: Exception) {
        Log.e(
          "SpaceVM",
          "loadSpaceDynamic error: ${e.message}",
          e
        )
        // This path keeps the dynamics the state already holds, so items fetched before the
        // exception are not published.
        val currentState = _uiState.value as? SpaceUiState.Success
            ?: return
        _uiState.value = markTabResult(
            state = currentState.copy(
                hasMoreDynamics = false,
                isDynamicLoading = false,
                isDynamicError = true
            ),
            tab = HomeTab.DYNAMIC,
            error = e.message ?: "加载失败"
        )
    }
}
