/*
 * Suspend and plain helpers connect Compose UI to view models, repositories and the API client.
 * They cover scroll-triggered paging, loading and selecting favourite folders, creating a folder,
 * toggling plugins, pinning a comment, and flipping a visibility flag. The helpers share no state
 * with each other, and each one changes only the objects passed to it or calls singletons.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * canLoadMore is read once per emission but fixed for this call, so a later change is seen only
 * after collection restarts. Collection runs until the coroutine is cancelled.
 */
suspend fun collectListScroll(
    listState: LazyListState,
    canLoadMore: Boolean,
    onLoadMore: () -> Unit,
) {
    // Emits whether the last visible item is the last item of the list
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
        .map { lastIndex -> lastIndex != null && lastIndex >= listState.layoutInfo.totalItemsCount - 1 }
        .distinctUntilChanged()
        .collect { atEnd ->
            if (atEnd && canLoadMore) {
                // distinctUntilChanged makes this fire once per arrival at the end, not on every
                // layout pass. For example, with 20 items and last visible index 19 it fires, and
                // it fires again only after scrolling away and back. An empty list gives a null
                // index, which counts as not at the end.
                onLoadMore()
            }
        }
}

suspend fun loadFavoriteFolders(
    viewModel: PlayerViewModel,
    aid: Long?,
    keepSelection: Boolean,
) {
    // The aid is recorded before loading starts, so the stored folders can be matched to the video
    // they were fetched for.
    viewModel.favoriteFoldersBoundAid = aid
    viewModel._isFavoriteFoldersLoading.value = true
    // savedIds holds the folders already containing the item, with non-positive ids dropped.
    viewModel.interactionUseCase.getFavoriteFolders(aid).fold(
        onSuccess = { folders ->
            viewModel._favoriteFolders.value = folders
            val savedIds = folders.asSequence()
                .filter { it.isFavorited }
                .map { it.id }
                .filter { it > 0 }
                .toSet()
            viewModel.lastSavedFavoriteFolderIds = savedIds
            var selectedIds = savedIds
            if (keepSelection) {
                // Keep the current selection where those folders still exist
                val availableIds = folders.asSequence()
                    .map { it.id }
                    .filter { it > 0 }
                    .toSet()
                // The current selection is narrowed to folders that still exist, e.g. selected
                // {5,9} with available {5,7} keeps {5}.
                val keptIds = viewModel._favoriteSelectedFolderIds.value.intersect(availableIds)
                // An empty kept set replaces the saved set only when nothing is saved. With kept
                // {} and saved {7}, the selection falls back to {7}.
                if (keptIds.isNotEmpty() || savedIds.isEmpty()) {
                    selectedIds = keptIds
                }
            }
            viewModel._favoriteSelectedFolderIds.value = selectedIds
            viewModel.updateFavoriteUiState(aid, viewModel.lastSavedFavoriteFolderIds)
        },
        onFailure = { e ->
            viewModel.toast("加载收藏夹失败: ${e.message}")
        }
    )
    viewModel._isFavoriteFoldersLoading.value = false
}

suspend fun createFavFolder(
    title: String,
    intro: String,
    privacy: Boolean
): Result<Boolean> {
    return try {
        // A blank title is rejected before any network call.
        if (title.isBlank()) return Result.failure(Exception("标题不能为空"))
        // Without a cached csrf token, the call fails with a not-logged-in error.
        val access_key = TokenManager.csrfCache ?: return Result.failure(Exception("未登录"))
        ApiClient.api.createFavFolder(
            title,
            intro,
            if (privacy) 1 else 0,
            access_key
        ).let {
            // Only response code 0 counts as success. Any other code becomes a failure carrying
            // the server message.
            if (it.code == 0) {
                Result.success(true)
            } else {
                Result.failure(Exception(it.message))
            }
        }
    } catch (e: Exception) {
        // Thrown exceptions, including network errors, are returned as a failed Result rather than
        // rethrown.
        Result.failure(e)
    }
}

suspend fun togglePlugin(
    item: PluginInfo,
    context: Context,
    enabled: Boolean,
) {
    val id = item.plugin.id
    val setSponsorBlockEnabled: suspend (Boolean) -> Unit = { value ->
        SponsorBlockSettings.setEnabled(context, value)
    }
    val setPluginEnabled: suspend (String, Boolean) -> Unit = { pluginId, value ->
        PluginSettings.setEnabled(pluginId, value)
    }
    // Only the id "sponsor_block" is routed to SponsorBlockSettings, which needs the context.
    // Every other id goes to PluginSettings by id.
    if (id == "sponsor_block") {
        setSponsorBlockEnabled(enabled)
    } else {
        setPluginEnabled(id, enabled)
    }
}

suspend fun toggleTopComment(
    viewModel: VideoCommentViewModel,
    reply: ReplyItem,
    top: Boolean,
) {
    // On success, comments reload from the start so the new pin order shows. A failure is only
    // logged under the "CommentVM" tag.
    CommentRepository.setCommentTop(viewModel.currentAid, reply.rpid, top)
        .onSuccess { viewModel.reloadCommentsFromStart() }
        .onFailure { e -> logWarning("toggleTopComment failed: ", e.message, "CommentVM") }
}

suspend fun updateLoadingFlag(
    loadingState: LoadingState,
    visible: MutableState<Boolean>,
    keepHidden: Boolean,
) {
    // When nothing is loading, the flag is always set visible, whatever keepHidden is.
    if (!loadingState.isLoading) {
        visible.value = true
    } else if (keepHidden) {
        visible.value = false
    } else {
        // Hide briefly, then show again after one suspension
        visible.value = false
        // Suspends once between the two writes, so the false value exists before visible is set
        // back to true.
        yieldOnce()
        visible.value = true
    }
}

fun loadMoreDynamics(
    userDynamics: Boolean,
    viewModel: DynamicViewModel,
    page: Int,
    shouldLoadMore: State<Boolean>,
) {
    // Nothing loads while shouldLoadMore is false. The page argument is used only for the non-user
    // path.
    if (shouldLoadMore.value) {
        if (userDynamics) {
            viewModel.loadMoreUserDynamics()
        } else {
            viewModel.loadMore(page)
        }
    }
}
