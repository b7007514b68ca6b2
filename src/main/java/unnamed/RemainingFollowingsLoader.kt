/*
 * Loads further pages of one user's following list, 50 per request, until a target count is
 * reached, merging each page into the running list and publishing it through the view model. The
 * loop stops on an API error, a page with no usable users, the target page, or a change of the
 * view model's currentMid. Afterwards it publishes any unpublished merges, tries a whole-list
 * fallback if still short, then clears the loading flag, recomputes hasMore and refreshes group
 * metadata. On failure it publishes partial progress, and it always clears loadRemainingPagesJob.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.feature.following.FollowingListViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class RemainingFollowingsLoader(
    private val followings: List<FollowingUser>,
    private val targetCount: Int,
    private val viewModel: FollowingListViewModel,
    private val userMid: Long
) {
    suspend fun load() {
        var currentList: List<FollowingUser> = followings.toMutableList()

        try {
            // Pages of 50 needed to reach the target count, rounded up
            val targetPage = (targetCount + 49) / 50
            // A partly held page is fetched again: 120 users gives page 3, which covers positions
            // 101–150; with a target of 175, targetPage is 4.
            var page = currentList.size / 50 + 1
            var attemptsForCurrentTarget = 0
            // Users the site has listed so far, those unfollowed here included (the filtered count stays below total).
            var listed = currentList.size
            // Page 1 is never requested here, even when fewer than 50 users are held.
            if (page < 2) page = 2

            // Set loading state
            val currentState = viewModel._uiState.value
            // The loading flag is set only when a loaded state exists and is still short of the
            // target.
            if (currentState is UsersLoadedState && currentState.users.size < targetCount) {
                viewModel._uiState.value = currentState.copy(isLoadingMore = true)
            }
            // Stops as soon as the viewed account changes, so pages of one user are not merged
            // into another's list.
            while (page <= targetPage && userMid == viewModel.currentMid) {
                // Waits 300 ms before every request, the first included.
                delay(300)
                val result = NetworkModule.api.getFollowings(userMid, page, 50)
                if (result.code != 0 || result.data == null) break
                val candidate = result.data.list ?: emptyList()
                // Counts raw page entries before filtering, e.g. page 3 with 20 entries gives 120.
                listed = (page - 1) * 50 + candidate.size
                val validUsers = candidate.filterNot { it.mid in viewModel.removedUserMids }
                // A page whose entries are all removed users also ends paging, just like an empty
                // page.
                if (validUsers.isEmpty()) break
                currentList = viewModel.mergeFollowingUsersOffMain(currentList, validUsers)
                attemptsForCurrentTarget += 1
                // Publish once the target is reached or after three pages without reaching it
                if (currentList.size >= targetCount || attemptsForCurrentTarget >= 3) {
                    viewModel.publishFollowingUsers(userMid, targetCount, currentList, true)
                    attemptsForCurrentTarget = 0
                }
                // Breaks before the increment, so page never passes targetPage.
                if (page == targetPage) break
                page++
            }
            // Publish pages merged since the last publish before falling back
            if (attemptsForCurrentTarget > 0 && userMid == viewModel.currentMid) {
                viewModel.publishFollowingUsers(userMid, targetCount, currentList, true)
            }
            // Fallback: fetch the whole follow list when paging stopped short of the target
            if (userMid == viewModel.currentMid && targetCount > maxOf(currentList.size, listed)) {
                val fallbackResult = followingGateway.fetchAllFollowGroupFollowings()
                fallbackResult.getOrNull()?.let { fallbackUsers ->
                    val merged = viewModel.mergeFollowingUsersOffMain(currentList, fallbackUsers)
                    // Publishes only if the fallback added users.
                    if (merged.size > currentList.size) {
                        currentList = merged
                        viewModel.publishFollowingUsers(userMid, targetCount, currentList, true)
                    }
                }
                // A fallback failure is only logged; LogWriter receives it only when level W is
                // enabled.
                fallbackResult.exceptionOrNull()?.let { error ->
                    val warning = "fallback all follow group failed: ${error.message}"
                    Log.w("FollowingListVM", warning)
                    if (LogConfig.isLevelEnabled("W")) {
                        LogWriter.write(
                            "W",
                            "FollowingListVM",
                            warning
                        )
                    }
                }
            }
            val finalState = viewModel._uiState.value
            if (finalState is UsersLoadedState) {
                // Comparing against listed as well keeps users removed here from leaving hasMore
                // true.
                viewModel._uiState.value = finalState.copy(
                    isLoadingMore = false,
                    hasMore = finalState.total > maxOf(finalState.users.size, listed)
                )
                // 预取后刷新分组信息（确保新加载的用户也有正确的分组标签显示）
                viewModel.refreshFollowGroupMetadata(finalState.users)
            }
        } catch (e: Exception) {
            // Cancellation skips logging and the partial publish but still clears the loading flag
            // below before being rethrown.
            if (e !is CancellationException) {
                Log.w("FollowingListVM", "load remaining followings failed", e)
                // Publishes only if pages were merged beyond the starting list.
                if (userMid == viewModel.currentMid && currentList.size > followings.size) {
                    viewModel.publishFollowingUsers(userMid, targetCount, currentList, true)
                }
            }
            val current = viewModel._uiState.value
            if (current is UsersLoadedState) {
                viewModel._uiState.value = current.copy(isLoadingMore = false)
            }
            if (e is CancellationException) throw e
        } finally {
            // Runs on success, failure and cancellation alike.
            viewModel.loadRemainingPagesJob = null
        }
    }
}
