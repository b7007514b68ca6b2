/*
 * Fetches every page of one favourite folder, then publishes the deduplicated items to that
 * folder's state and to the callback. The folder id, sort order and request generation are read
 * first, so a result that arrives after the request has been superseded is dropped.
 */
package unnamed

import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.list.FavoriteViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withPermit

private class FavoriteFolderLoader(
    private val viewModel: FavoriteViewModel,
    private val folderIndex: Int,
    private val onLoaded: (List<VideoItem>) -> Unit
) {
    suspend fun load() {
        val folderId = viewModel.allFolderIds[folderIndex]
        val order = viewModel._favoriteOrderState.value.order
        val requestGeneration = viewModel.folderRequestGenerations[folderIndex] ?: 0L
        val accumulated = mutableListOf<VideoItem>()
        var currentPage = 1
        var hasMore = true
        try {
            // One permit covers the whole paging loop, so the semaphore bounds how many folders
            // load at the same time.
            viewModel.folderContentSemaphore.withPermit {
                while (hasMore) {
                    val data = retryWithBackoff {
                        BiliApi.getFavoriteResources(folderId, currentPage, order = order)
                    }.getOrThrow()
                    val medias = data.medias.orEmpty()
                    accumulated += medias.map { it.toVideoItem() }
                    // An empty page also ends the loop. After pages 1 to 3, currentPage is 4, and
                    // 3 is recorded below.
                    hasMore = data.has_more && medias.isNotEmpty()
                    currentPage++
                }
            }
            if (!viewModel.isCurrentFolderRequest(folderIndex, requestGeneration, folderId, order)) {
                return
            }
            viewModel.folderPaginationStates[folderIndex] = FolderPaginationState(
                currentPage - 1,
                false
            )
            // distinctBy keeps the first item with each id, in case an item shows up on two pages.
            val distinct = accumulated.distinctBy { it.id }
            val state = viewModel._folderStates[folderIndex] ?: return
            state.value = state.value.copy(items = distinct, error = null)
            onLoaded(distinct)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not recorded as a folder error.
            throw e
        } catch (e: Exception) {
            val state = viewModel._folderStates[folderIndex] ?: return
            state.value = state.value.copy(error = e.message?.takeIf { it.isNotBlank() } ?: "加载收藏夹失败")
        }
    }
}
