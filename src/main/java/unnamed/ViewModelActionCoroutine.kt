/*
 * Carries out one of three view-model actions from stored arguments and returns the result as
 * `Any`. `kind` 0 favorites or unfavorites a video and returns a `Result<Boolean>`. `kind` 1
 * reloads a following list into `FollowingListViewModel` state, and any other `kind` deletes a
 * like-feed item and prunes `LikeMeViewModel` state. `addMode` and `targetId` mean something
 * different in each branch, and `viewModel` is cast only in the branches that use it.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.feature.following.FollowingListViewModel
import com.android.purebilibili.feature.message.feed.LikeMeViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Runs one of three actions chosen by [kind]: 0 adds or removes a favorite,
 * 1 loads the following list, any other value drops a like item once the request succeeds.
 */
class ViewModelActionCoroutine(
    val kind: Int,
    var viewModel: Any?,
    val addMode: Boolean,
    val targetId: Long
) {
    /**
     * Every branch rethrows cancellation so that a cancelled coroutine stops rather than being
     * reported as an ordinary failure.
     */
    suspend fun invoke(): Any {
        return when (kind) {
            0 -> {
                try {
                    // A missing cached token becomes an empty string, so both null and empty stop
                    // on the next check without any network call.
                    val finalToken = TokenManager.csrfCache ?: ""

                    if (finalToken.isEmpty()) {
                        return Result.failure<Boolean>(Exception("请先登录"))
                    }

                    // The default folder is resolved on each call; a null id ends in a failure
                    // result before any change is sent.
                    val folderId = ApiClient.fetchDefaultFavoriteId()
                    if (folderId == null) {
                        return Result.failure<Boolean>(Exception("无法获取收藏夹"))
                    }

                    val keepId: String
                    val delId: String

                    // The folder id goes into exactly one of the two id fields: `addIds` when
                    // adding and `delIds` when removing, with the other left empty.
                    if (addMode) {
                        keepId = folderId.toString()
                        delId = ""
                    } else {
                        keepId = ""
                        delId = folderId.toString()
                    }

                    val response = ApiClient.api.dealFavorite(
                        aid = targetId,
                        addIds = keepId,
                        delIds = delId,
                        csrf = finalToken
                    )

                    // On success the result carries `addMode`, so the caller learns which way the
                    // video was toggled.
                    if (response.code == 0) {
                        Result.success(addMode)
                    } else {
                        // The server message is used when it is present; otherwise the error text
                        // is built from the numeric code.
                        Result.failure<Boolean>(Exception(if (response.message.isNotEmpty()) response.message else "操作失败: ${response.code}"))
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("ActionRepository", "favoriteVideo failed", e)
                    Result.failure<Boolean>(e)
                }
            }
            1 -> {
                // When `addMode` is true the current state stays on screen during the reload
                // instead of switching to `Loading`.
                val vm = viewModel as FollowingListViewModel
                val state = vm._uiState
                if (!addMode) {
                    state.value = FollowingState.Loading
                }
                try {
                    // Only page 1 with a page size of 50 is requested here.
                    val response = NetworkModule.api.getFollowings(targetId, 1, 50)
                    val data = response.data
                    if (response.code == 0 && data != null) {
                        // Users in `removedUserMids` are filtered out, so people already
                        // unfollowed do not reappear after a reload.
                        val remainingList = (data.list ?: emptyList()).filterNot { vm.removedUserMids.contains(it.mid) }
                        val total = data.total
                        val next = FollowingState.Success(
                            list = remainingList,
                            isRefreshing = false,
                            hasMore = (data.list?.size ?: 0) < total,
                            total = total
                        )
                        state.value = next
                        vm.persistFollowingCache(targetId, total, remainingList)
                        vm.refreshFollowGroupMetadata(remainingList)
                        // Only the first page of 50 is fetched above, so the rest is loaded while
                        // the fetched count is below total.
                        if ((data.list?.size ?: 0) < total) {
                            vm.loadAllRemainingPages(targetId, total, remainingList)
                        }
                    } else {
                        // A non-zero code or a missing body keeps the current state and passes it,
                        // with the message, through `normalizeUiState`.
                        state.update { current ->
                            normalizeUiState(current, "加载失败: ${response.message}")
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    state.update { current ->
                        normalizeUiState(current, e.message ?: "网络错误")
                    }
                }
                Unit
            }
            else -> {
                val pId = targetId
                // The state is changed only after the deletion succeeds; on failure the view model
                // is not touched at all.
                val _r = MessageRepository.deleteFeedItem(0, pId)
                if (_r.isSuccess) {
                    val vm = viewModel as LikeMeViewModel
                    val state = vm._uiState
                    val current = state.value
                    // `addMode` picks which list loses the item: true filters `latestItems`, false
                    // filters `totalItems`, and the other list is kept unchanged.
                    val newDList = if (addMode) state.value.latestItems.filter { it.id != pId } else state.value.latestItems
                    val newELike = if (addMode) state.value.totalItems else state.value.totalItems.filter { it.id != pId }
                    state.value = current.copy(latestItems = newDList, totalItems = newELike)
                }
                Unit
            }
        }
    }
}
