/*
 * Loads the next page of one favorite folder and appends it to that folder's items. It shares the
 * view model's loading flag, per-folder request generations and folder states. The fetch runs
 * under the shared semaphore with retry, and its result is dropped if the folder, sort order or
 * generation changed in the meantime. A failure only sets the folder's message.
 */
package unnamed

import com.android.purebilibili.feature.list.FavoriteViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withPermit

private class FavoriteLoadMoreAction(
    private val viewModel: FavoriteViewModel,
    private val folderIndex: Int,
    private val pageState: FavoritePageState
) {
    suspend operator fun invoke() {
        viewModel.isLoadingMore = true
        // Page 3 requests page 4, but pageState.page advances only after a successful response
        // that is still current.
        val nextPage = pageState.page + 1
        val mediaId = viewModel.allFolderIds[folderIndex]
        // Capture current sort order to ensure consistency
        val sortOrder = viewModel._favoriteOrderState.value.sortOrder
        // A folder with no recorded generation counts as generation 0.
        val requestGeneration = viewModel.folderRequestGenerations[folderIndex] ?: 0L
        try {
            val resp = viewModel.folderContentSemaphore.withPermit {
                PurebiliUtils.retryWithBackoffDefault {
                    viewModel.fetchFolderPage(
                        folderId = mediaId,
                        page = nextPage,
                        order = sortOrder
                    )
                }
            }.getOrThrow()
            // On a stale result the method returns early and skips the page update, but finally
            // still clears isLoadingMore.
            if (!viewModel.isCurrentFolderRequest(folderIndex, requestGeneration, mediaId, sortOrder)) {
                return
            }
            
            pageState.page = nextPage
            pageState.hasMore = resp.has_more
            // A null medias list appends nothing, while page and hasMore are still updated.
            val newItems = (resp.medias ?: emptyList()).map { media -> media.toVideoItem() }
            viewModel.appendFavoriteFolderItems(folderIndex, newItems)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not shown as a load-failure message.
            throw e
        } catch (e: Exception) {
            // Only the folder's message is updated; loaded items stay visible
            viewModel._folderStates[folderIndex]?.let { state ->
                state.value = state.value.copy(message = e.message?.takeIf { message -> message.isNotBlank() } ?: "加载更多失败，请稍后重试")
            }
        } finally {
            viewModel.isLoadingMore = false
        }
    }

}
