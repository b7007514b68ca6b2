/*
 * Loads paged lists of followed users, danmaku segments and favorites through network
 * repositories. Two paging loops walk pages until a short page arrives: one uses relation-tag
 * pages of 100, the other following pages of 50. They differ in how they report failure. The
 * relation-tag loop returns a Result, while the following loop logs the error and keeps whatever
 * mids it has already added to the caller's set.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.feature.list.FavoriteViewModel
import com.android.purebilibili.feature.live.LivePlayerViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Users are keyed by mid in a linked map, so a mid seen on a later page replaces the stored user
 * but keeps its first position. Users with a mid of zero or less are skipped. Any exception
 * discards all pages gathered so far and becomes Result.failure, including the one thrown for a
 * non-zero response code.
 */
suspend fun fetchAllFollowingMids(ownerMid: Long): Result<List<FollowingUser>> {
    val allUsers = linkedMapOf<Long, FollowingUser>()
    return try {
        var currentPage = 1
        while (currentPage <= MAX_RELATION_TAG_PAGES) {
            val pageResult = fetchRelationTagFollowingPageUnfiltered(
                ownerMid = ownerMid,
                page = currentPage
            )
            pageResult.forEach { user ->
                if (user.mid > 0L) allUsers[user.mid] = user
            }
            // The request asks for 100 per page, so a shorter page is the last one. For example,
            // 250 follows come back as pages of 100, 100 and 50, and the loop stops after the
            // third. The page cap limits the total to 12,000 users.
            if (pageResult.size < 100) break
            // The 220 ms pause happens only before another page is requested, never after the last
            // one.
            currentPage++
            delay(220)
        }
        Result.success(allUsers.values.toList())
    } catch (error: Exception) {
        Result.failure(error)
    }
}

suspend fun fetchDanmakuSegments(
    cid: Long,
    segmentCount: Int
) = coroutineScope {
    // At most three segment requests run at the same time
    val semaphore = createSemaphore(3)
    // One async task starts for each segment index from 1 to segmentCount, and all of them share
    // the same semaphore. A count of zero or less gives an empty list. Results keep segment order,
    // and one failure fails the whole call.
    val storage = (1..segmentCount).map { segIndex ->
        async { DanmakuSegmentFetcher(semaphore, cid, segIndex) }
    }
    storage.awaitAll()
}

/**
 * The folder is reloaded only when the cleanup succeeds. In both cases a short toast reports the
 * outcome.
 */
suspend fun clearInvalidFavorites(viewModel: FavoriteViewModel, folderId: Long, currentIndex: Int) {
    FavoriteRepository.clearInvalidFavorites(folderId)
        .onSuccess {
            android.widget.Toast.makeText(
                viewModel.getApplication(),
                "已清理失效内容",
                android.widget.Toast.LENGTH_SHORT
            ).show()
            // Reload content
            viewModel.reloadFavoriteFolder(currentIndex)
        }
        .onFailure {
            android.widget.Toast.makeText(
                viewModel.getApplication(),
                "清理失败: ${it.message ?: "请稍后重试"}",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    // This runs after either outcome, so managing mode is switched off whether or not the cleanup
    // worked.
    viewModel._isFavoriteManagingState.value = false
}

private data class FollowingFetchResult(
    val mids: List<Long>,
    val completed: Boolean
)

/**
 * A non-zero code or missing data counts as an empty, completed page, so the caller stops quietly
 * instead of failing.
 */
private suspend fun fetchFollowingMidsPage(ownerMid: Long, page: Int): FollowingFetchResult {
    val response = com.android.purebilibili.core.network.NetworkModule.api.getFollowings(
        vmid = ownerMid,
        pn = page,
        ps = FOLLOWING_PAGE_SIZE
    )
    val data = response.data
    if (response.code != 0 || data == null) {
        return FollowingFetchResult(emptyList(), true)
    }
    val users = data.list
    val ownerMidsInPage = users.orEmpty()
        .map { it.mid }
    /**
     * A page is final when its list is null, empty or shorter than 50. For example, 120 follows
     * come back as pages of 50, 50 and 20.
     */
    return FollowingFetchResult(ownerMidsInPage, users.isNullOrEmpty() || users.size < FOLLOWING_PAGE_SIZE)
}

/**
 * There is no page cap here, so the loop ends only on a completed page or an error. Mids added
 * before an error stay in the set.
 */
suspend fun collectFollowingMids(ownerMids: MutableSet<Long>, ownerMid: Long) {
    var pageCounter = 1
    while (true) {
        val fetchResult = try {
            fetchFollowingMidsPage(ownerMid, pageCounter)
        } catch (error: Exception) {
            val message = " Error at page $pageCounter"
            val fullMessage = "$message\n${error.stackTraceToString()}"
            Log.e("HomeVM", message, error)
            // Logcat always gets the error, but the file log gets it only when level E is enabled.
            if (LogConfig.isLevelEnabled("E")) {
                FileLogger.write("E", "HomeVM", fullMessage)
            }
            return
        }
        fetchResult.mids.forEach { ownerMids.add(it) }
        if (fetchResult.completed) { return }
        pageCounter++
    }
}

private const val MAX_RELATION_TAG_PAGES = 120
private const val FOLLOWING_PAGE_SIZE = 50

/**
 * currentAudioOnly is read once, when this call is made.
 */
suspend fun fetchFavoriteListResult(
    viewModel: LivePlayerViewModel,
    roomId: Long,
    quality: Int
) = BilibiliApiRepository.fetchFavoriteList(roomId, quality, viewModel.currentAudioOnly)

internal suspend fun fetchRelationTagFollowingPage(
    ownerMid: Long,
    page: Int
): List<FollowingUser> {
    return fetchRelationTagFollowingPageUnfiltered(ownerMid, page).filter { it.mid > 0L }
}

private suspend fun fetchRelationTagFollowingPageUnfiltered(
    ownerMid: Long,
    page: Int
): List<FollowingUser> {
    val response = FollowGroupFetcher.api.getRelationTagFollowingUsers(
        vmid = ownerMid,
        ps = 100,
        pn = page
    )
    // On a non-zero code this throws with the server message, or with a fallback text that
    // includes the code when the message is empty.
    if (response.code != 0) {
        throw Exception(response.message.ifEmpty { "获取分组成员失败: ${response.code}" })
    }
    return response.data
}
