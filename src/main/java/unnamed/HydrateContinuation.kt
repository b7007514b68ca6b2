/*
 * Two suspend helpers fetch data and publish it into a view model's state. The bangumi helper sets
 * a loading state, fetches the detail, loads followed seasons of that follow type if needed,
 * merges cached and server follow status, then publishes success or an error. The contribution
 * helper fetches the first page of space videos and applies it only if the target and list query
 * are still current. It then updates the page counter, total, paging flag and categories.
 */
package unnamed

import android.util.Log

import com.android.purebilibili.data.model.response.UserStatus
import com.android.purebilibili.data.model.response.VideoSortOrder
import com.android.purebilibili.feature.bangumi.BangumiViewModel
import com.android.purebilibili.feature.space.SpaceViewModel

private suspend fun hydrateBangumiDetail(
    model: BangumiViewModel,
    loadGeneration: Long,
    listGeneration: Long
) {
    model._detailState.value = BangumiDetailState.Loading
    BangumiRepository.fetchFollowStatus(loadGeneration, listGeneration)
        .fold(
            onSuccess = { detail ->
                val seasonId = detail.seasonId
                val followType = EpisodeKeyFactory.followTypeOf(detail.seasonType)
                if (followType !in model.loadedFollowTypes) {
                    // Follow stats are updated only for a positive total, so a zero result leaves
                    // the earlier stats untouched.
                    val total = model.ensureFollowedSeasonsLoaded(followType)
                    if (total > 0) {
                        model.updateMyFollowStatsForType(followType, total)
                    }
                }
                val userStatus = detail.userStatus
                val cachedFollow = model.followStatusCache[seasonId]
                val cachedStatus = model.followStatusValueCache[seasonId]
                // Cached follow value wins, then cached follow flag, then the known followed set, then the server status
                val (finalFollowed, finalFollowStatus) = when {
                    // A cached value of 2 gives (true, 2) and 0 gives (false, 0). A negative value
                    // like -1 also gives (false, 0), because negatives are clamped to 0.
                    cachedStatus != null -> Pair(cachedStatus > 0, if (cachedStatus >= 0) cachedStatus else 0)
                    // A followed season always gets a status of at least 1. A server status of
                    // null or 0 becomes 1, while 3 stays 3.
                    cachedFollow != null -> Pair(
                        cachedFollow,
                        if (cachedFollow) maxOf(userStatus?.followStatus ?: 0, 1) else 0
                    )
                    model.followedSeasonIds.contains(seasonId) -> Pair(true, maxOf(userStatus?.followStatus ?: 0, 1))
                    else -> {
                        // Only when no cache entry or known followed id exists does the server's
                        // user status decide.
                        val following = BangumiFollowUtils.isFollowing(userStatus)
                        Pair(following, if (following) maxOf(userStatus?.followStatus ?: 0, 1) else 0)
                    }
                }
                val updatedUserStatus = userStatus?.copy(
                    follow = if (finalFollowed) 1 else 0,
                    followStatus = finalFollowStatus
                ) ?: UserStatus(
                    follow = if (finalFollowed) 1 else 0,
                    followStatus = finalFollowStatus
                )
                model._detailState.value = BangumiDetailState.Success(
                    detail.copy(userStatus = updatedUserStatus)
                )
            },
            onFailure = { error ->
                model._detailState.value = BangumiDetailState.Error(error.message ?: "加载失败")
            }
        )
}

private suspend fun hydrateInitialContributionVideos(
    viewModel: SpaceViewModel,
    targetId: Long,
    tid: Int,
    order: VideoSortOrder,
    payload: String,
    loadGeneration: Long,
    listGeneration: Long
) {
    try {
        val videoData = viewModel.fetchInitialSpaceVideos(
            targetId,
            viewModel.cachedImgKey,
            viewModel.cachedSubKey,
            tid,
            order,
            payload
        )
        // Returns without touching state if the space target or its load generation changed, so a
        // late response cannot overwrite a newer load.
        if (!PurebiliUtils.isSameFavoriteKey(targetId, viewModel.currentMid, loadGeneration, viewModel.activeSpaceLoadGeneration)) {
            return
        }
        // Also drops the result if the list generation, category, sort order or keyword changed
        // while the request ran.
        if (!PurebiliUtils.isSameSortQuery(
                targetId,
                viewModel.currentMid,
                listGeneration,
                viewModel.activeVideoListGeneration,
                tid,
                viewModel.currentTid,
                order,
                viewModel.currentOrder,
                payload,
                viewModel.currentKeyword
            )
        ) {
            return
        }

        // Nothing is written unless the current state is a SpaceUiState.
        val currentState = viewModel._uiState.value as? SpaceUiState ?: return
        // With no data, only the loading flag is cleared and the current video list is kept.
        if (videoData == null) {
            viewModel._uiState.value = currentState.copy(isLoadingVideos = false)
            return
        }
        val pagedData: SpaceVideoPageData = videoData
        // The page is stored before resolveNextPage reads it, so hasMore reflects the page just
        // loaded.
        viewModel.currentPage = pagedData.page
        viewModel._uiState.value = currentState.copy(
            videos = pagedData.videos.list.vlist,
            totalCount = pagedData.videos.page.count,
            isLoadingVideos = false,
            hasMore = PurebiliUtils.resolveNextPage(
                order,
                viewModel.currentPage,
                pagedData.videos.page.count,
                viewModel.pageSize
            ) != null,
            categories = viewModel.extractCategories(pagedData.videos.list.vlist)
        )
    } catch (e: Exception) {
        Log.e("SpaceVM", "hydrateInitialContributionVideos error: ${e.message}", e)
        // On failure only the sort-query check runs, and then only the loading flag is cleared.
        if (!PurebiliUtils.isSameSortQuery(targetId, viewModel.currentMid, listGeneration, viewModel.activeVideoListGeneration, tid, viewModel.currentTid, order, viewModel.currentOrder, payload, viewModel.currentKeyword)) {
            return
        }
        val state = viewModel._uiState.value as? SpaceUiState ?: return
        viewModel._uiState.value = state.copy(isLoadingVideos = false)
    }
}
