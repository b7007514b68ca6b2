package com.android.purebilibili.feature.following

import android.app.Application
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.store.FollowingCachePayload
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.data.model.response.RelationTagItem
import com.android.purebilibili.data.repository.ActionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiClient
import unnamed.FollowingCache
import unnamed.FollowingActionSuccessState
import unnamed.FollowingErrorState
import unnamed.FollowingState
import unnamed.FollowingUiState
import unnamed.RemainingFollowingsLoader
import unnamed.TokenManager
import unnamed.UnauthorizedState
import unnamed.UsersLoadedState
import unnamed.ViewModelActionCoroutine
import unnamed.copy
import unnamed.followGroupRefresh

/**
 * The users an account follows, page by page, with their follow groups; batch actions set,
 * add or remove a group and unfollow. Users unfollowed here stay out of later pages.
 */
class FollowingListViewModel(application: Application) : AndroidViewModel(application) {
    val _uiState = MutableStateFlow<FollowingState>(FollowingState.Loading)
    val uiState: StateFlow<FollowingUiState> = _uiState.asStateFlow()
    val _isBatchUnfollowing = MutableStateFlow(false)
    val isBatchUnfollowing: StateFlow<Boolean> = _isBatchUnfollowing.asStateFlow()
    val _followGroupTags = MutableStateFlow<List<RelationTagItem>>(emptyList())
    val followGroupTags: StateFlow<List<RelationTagItem>> = _followGroupTags.asStateFlow()
    /** Each user's group ids, as far as the groups' member lists have been read. */
    val _userFollowGroupIds = MutableStateFlow<Map<Long, Set<Long>>>(emptyMap())
    val userFollowGroupIds: StateFlow<Map<Long, Set<Long>>> = _userFollowGroupIds.asStateFlow()
    val _isFollowGroupMetaLoading = MutableStateFlow(false)
    val isFollowGroupMetaLoading: StateFlow<Boolean> = _isFollowGroupMetaLoading.asStateFlow()

    val listState = LazyListState()
    var currentMid = 0L
    val removedUserMids = mutableSetOf<Long>()
    var followGroupRefreshJob: Job? = null
    var loadRemainingPagesJob: Job? = null
    private var loadJob: Job? = null
    private var nextPage = 2

    fun loadFollowing(mid: Long) = loadFollowingList(mid)

    /**
     * Loads [mid]'s first page (the tree's `ViewModelActionCoroutine` kind 1), then the remaining pages;
     * a [refresh] keeps the list on screen meanwhile.
     */
    fun loadFollowingList(mid: Long, refresh: Boolean = false) {
        if (mid != currentMid) removedUserMids.clear()
        currentMid = mid
        nextPage = 2
        loadJob?.cancel()
        loadRemainingPagesJob?.cancel()
        loadJob = viewModelScope.launch { ViewModelActionCoroutine(1, this@FollowingListViewModel, refresh, mid).invoke() }
    }

    /** Keeps [mid]'s list on disk, as `FollowingCache` names it (cleared on logout). */
    fun persistFollowingCache(mid: Long, total: Int, users: List<FollowingUser>) {
        val payload = FollowingCachePayload(mid, 15, System.currentTimeMillis(), users, total)
        synchronized(FollowingCache.lock) {
            getApplication<Application>().getSharedPreferences("following_cache", Context.MODE_PRIVATE).edit()
                .putString("following_payload_v1", FollowingCache.json.encodeToString(FollowingCachePayload.Companion.serializer(), payload))
                .apply()
        }
    }

    /** Loads the pages after the first until [total] users are listed (the tree's `RemainingFollowingsLoader`). */
    fun loadAllRemainingPages(mid: Long, total: Int, users: List<FollowingUser>) {
        loadRemainingPagesJob?.cancel()
        loadRemainingPagesJob = viewModelScope.launch { RemainingFollowingsLoader(users, total, this@FollowingListViewModel, mid).load() }
    }

    /** [current] with the users of [page] it does not hold yet, in order. */
    suspend fun mergeFollowingUsersOffMain(current: List<FollowingUser>, page: List<FollowingUser>): List<FollowingUser> =
        withContext(Dispatchers.Default) { (current + page).distinctBy { it.mid } }

    /** Shows [users] as [mid]'s list of [total], while [mid] is the one viewed; [persist] also caches it. */
    fun publishFollowingUsers(mid: Long, total: Int, users: List<FollowingUser>, persist: Boolean) {
        val state = _uiState.value as? UsersLoadedState ?: return
        if (mid != currentMid) return
        _uiState.value = state.copy(users = users, total = total, hasMore = users.size < total)
        nextPage = users.size / PAGE_SIZE + 1
        if (persist) persistFollowingCache(mid, total, users)
    }

    /** The next page, unless one loads, the list has ended or the last page failed. */
    fun loadMoreFollowing() {
        val state = _uiState.value as? UsersLoadedState ?: return
        if (!state.hasMore || state.isLoadingMore || state.loadMoreError) return
        _uiState.value = state.copy(isLoadingMore = true)
        val mid = currentMid
        loadJob = viewModelScope.launch {
            val page = runCatching { NetworkModule.api.getFollowings(mid, nextPage, PAGE_SIZE) }.getOrNull()
            val current = _uiState.value as? UsersLoadedState ?: return@launch
            val data = page?.data
            _uiState.value = if (page?.code == 0 && data != null) {
                nextPage++
                val known = current.users.map { it.mid }.toSet()
                val added = data.list.orEmpty().filter { it.mid !in known && it.mid !in removedUserMids }
                val users = current.users + added
                refreshFollowGroupMetadata(users)
                current.copy(users = users, total = data.total, isLoadingMore = false, hasMore = added.isNotEmpty() && (nextPage - 1) * PAGE_SIZE < data.total)
            } else {
                current.copy(isLoadingMore = false, loadMoreError = true)
            }
        }
    }

    fun retryLoadMore() {
        val state = _uiState.value as? UsersLoadedState ?: return
        _uiState.value = state.copy(loadMoreError = false)
        loadMoreFollowing()
    }

    /** Reads the groups and which users are in them again, in the background. */
    fun refreshFollowGroupMetadata(users: List<FollowingUser>) {
        followGroupRefreshJob?.cancel()
        followGroupRefreshJob = viewModelScope.launch { followGroupRefresh(users) }
    }

    /** The group list for the group sheet, read when not yet known. */
    fun loadGroupsForManage() {
        if (_followGroupTags.value.isNotEmpty()) return
        viewModelScope.launch {
            ApiClient.fetchFollowGroupTags().onSuccess { tags -> _followGroupTags.value = tags.filter { it.tagid != 0L } }
        }
    }

    fun batchAddToGroup(mids: List<Long>, groupId: Long) = updateGroups(mids) { it + groupId }

    fun batchRemoveFromGroup(mids: List<Long>, groupId: Long) = updateGroups(mids) { it - groupId }

    /** Puts the users in [groupId] in place of the groups they shared ([previousGroupIds]). */
    fun batchSetGroup(mids: List<Long>, groupId: Long, previousGroupIds: Set<Long>) =
        updateGroups(mids) { it - previousGroupIds + groupId }

    /** Gives each user the groups [change] makes of its own; the default group (0) is no group. */
    private fun updateGroups(mids: List<Long>, change: (Set<Long>) -> Set<Long>) {
        if (mids.isEmpty()) return
        viewModelScope.launch {
            val csrf = TokenManager.csrfCache
            if (csrf.isNullOrEmpty()) {
                _uiState.value = UnauthorizedState("请先登录")
                return@launch
            }
            val known = _userFollowGroupIds.value
            val byGroups = mids.groupBy { mid -> change(known[mid].orEmpty()).filter { it != 0L }.sorted() }
            var error: String? = null
            for ((groups, fids) in byGroups) {
                ApiClient.setGroups(fids.joinToString(","), groups.ifEmpty { listOf(0L) }.joinToString(","), csrf)
                    .onSuccess { _userFollowGroupIds.value = _userFollowGroupIds.value + fids.associateWith { groups.toSet() } }
                    .onFailure { error = it.message ?: "分组设置失败" }
            }
            // The groups' counts have changed: the next load reads them again.
            if (error == null) _followGroupTags.value = emptyList()
            _uiState.value = error?.let { FollowingErrorState(it) } ?: FollowingActionSuccessState("分组已更新")
        }
    }

    /** Unfollows each user in turn; those done are greyed out at once and left out of later loads. */
    fun batchUnfollow(mids: List<Long>) {
        if (mids.isEmpty() || _isBatchUnfollowing.value) return
        _isBatchUnfollowing.value = true
        viewModelScope.launch { batchUnfollow(mids.toSet()) }
    }

    /** The unfollows of [batchUnfollow], one user after another (the tree's frame `BatchUnfollowContinuation` is this function's). */
    suspend fun batchUnfollow(mids: Set<Long>?) {
        val targets = mids.orEmpty()
        var done = 0
        var error: String? = null
        for (mid in targets) {
            ActionRepository.followUser(mid, follow = false)
                .onSuccess {
                    done++
                    removedUserMids += mid
                    (_uiState.value as? UsersLoadedState)?.let { state ->
                        _uiState.value = state.copy(unfollowedUsers = state.unfollowedUsers + state.users.filter { it.mid == mid })
                    }
                }
                .onFailure { error = it.message ?: "取消关注失败" }
        }
        _isBatchUnfollowing.value = false
        _uiState.value = when {
            done == 0 -> FollowingErrorState(error)
            error != null -> FollowingActionSuccessState("已取消关注 $done 人，${targets.size - done} 人失败")
            else -> FollowingActionSuccessState("已取消关注 $done 人")
        }
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
