/*
 * The whole feed state lives in one flow that the screen collects, beside smaller flows for the
 * tab, user, likes, UP list and sidebar. Changing the tab or user goes through refresh, which
 * cancels any running load and asks refreshData for the first page. loadMore reuses the stored
 * offset to append the next page. Like, delete and repost go through signedAction, which needs the
 * cached CSRF token. The comment sheet is held inside the feed state, and loadSheetPage pages both
 * its comments and its sub-replies.
 */
package com.android.purebilibili.feature.dynamic

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.DynamicRepostContent
import com.android.purebilibili.core.network.DynamicRepostContentItem
import com.android.purebilibili.core.network.DynamicRepostDynReq
import com.android.purebilibili.core.network.DynamicRepostRequest
import com.android.purebilibili.core.network.DynamicThumbRequest
import com.android.purebilibili.core.network.DynamicWebRepostSource
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.DynamicDeleteRequest
import com.android.purebilibili.data.model.response.DynamicFeedResponse
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.data.repository.CommentRepository
import unnamed.DynamicDisplayMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.TokenManager

/**
 * The dynamic feed: the followed users' dynamics by tab (0 all, 1 video, 2 bangumi, 3 article),
 * or one user's dynamics on tab 4, paged by the offset the server returns, and the liked ids.
 */
class DynamicViewModel : ViewModel() {
    /**
     * This holds the items, the paging flags, the error, the new-item count and the open comment
     * sheet.
     */
    @JvmField
    val _uiState = MutableStateFlow(DynamicUiState())
    val uiState: StateFlow<DynamicUiState> = _uiState.asStateFlow()

    /**
     * This is true only while a first-page load runs, never during load-more, and the finally
     * block in refreshData resets it.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _selectedTab = MutableStateFlow(0)
    val selectedTab: StateFlow<Int> = _selectedTab.asStateFlow()

    /**
     * This is read only for tab 4; on other tabs it is just kept for later.
     */
    private val _selectedUserId = MutableStateFlow<Long?>(null)
    val selectedUserId: StateFlow<Long?> = _selectedUserId.asStateFlow()

    /**
     * Each refresh rebuilds this set from the server's like status of each dynamic, each further
     * page adds to it, and toggleLike changes it once the server confirms.
     */
    @JvmField
    val _likedDynamics = MutableStateFlow<Set<String>>(emptySet())
    val likedDynamics: StateFlow<Set<String>> = _likedDynamics.asStateFlow()

    private val _followedUsers = MutableStateFlow<List<FollowingUser>>(emptyList())
    /** The UP list: the uploaders of the followed feed, in the order their newest dynamics come. */
    val followedUsers: StateFlow<List<FollowingUser>> = _followedUsers.asStateFlow()

    private val _hiddenUserIds = MutableStateFlow<Set<Long>>(emptySet())
    val hiddenUserIds: StateFlow<Set<Long>> = _hiddenUserIds.asStateFlow()

    private val _showHiddenUsers = MutableStateFlow(false)
    val showHiddenUsers: StateFlow<Boolean> = _showHiddenUsers.asStateFlow()

    private val _isSidebarExpanded = MutableStateFlow(false)
    val isSidebarExpanded: StateFlow<Boolean> = _isSidebarExpanded.asStateFlow()

    /**
     * No reference to the underlying MutableStateFlow is kept, so this stays HORIZONTAL.
     */
    val displayMode: StateFlow<DynamicDisplayMode> = MutableStateFlow(DynamicDisplayMode.HORIZONTAL).asStateFlow()

    /**
     * This is the server's cursor after the last page received; refresh sends an empty string in
     * its place to ask for the first page.
     */
    private var offset = ""
    /**
     * This is the tab whose page last arrived successfully, and null until one does. It gates
     * loadMore and the startup load.
     */
    private var loadedTab: Int? = null
    /**
     * refresh cancels this job; loadMore replaces it without cancelling and relies on the
     * isLoading check instead.
     */
    private var loadJob: Job? = null
    private var started = false

    /** The first time the screen shows, the feed of the selected tab loads. */
    fun setScreenActive(active: Boolean) {
        // Only the first activation does anything; deactivating never cancels a load.
        if (active && !started) activateStartupLoads()
    }

    fun activateStartupLoads() {
        started = true
        // If a feed has already loaded, for example after an earlier selectTab, no second load
        // starts.
        if (loadedTab == null) refresh()
    }

    fun selectTab(tab: Int) {
        // Re-selecting the current tab is ignored only if it loaded successfully; after a failure,
        // selecting it again retries.
        if (_selectedTab.value == tab && loadedTab == tab) return
        _selectedTab.value = tab
        refresh()
    }

    fun selectUser(mid: Long?) {
        _selectedUserId.value = mid
        // On other tabs the new user only takes effect the next time tab 4 loads.
        if (_selectedTab.value == 4) refresh()
    }

    fun refresh(tab: Int = _selectedTab.value) {
        // Cancelling first keeps an older response from overwriting the new feed.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { refreshData(true, tab) }
    }

    fun loadMore(tab: Int = _selectedTab.value) {
        val state = _uiState.value
        // Checking loadedTab keeps a page fetched with another tab's offset from being appended
        // here.
        if (state.isLoading || !state.hasMore || loadedTab != tab) return
        loadJob = viewModelScope.launch { refreshData(false, tab) }
    }

    fun loadMoreUserDynamics() = loadMore(4)

    /** Loads the first page of [tab] when [refresh], else the page after the last one. */
    suspend fun refreshData(refresh: Boolean, tab: Int) {
        val from = if (refresh) "" else offset
        val userId = if (tab == 4) _selectedUserId.value else null
        _isRefreshing.value = refresh
        val before = _uiState.value
        val sameFeed = before.tab == tab && before.userId == userId
        // When the tab or user changes, the old items are cleared at once so the previous feed
        // does not show under the new tab.
        _uiState.value = before.copy(isLoading = true, error = null, tab = tab, userId = userId, items = if (sameFeed) before.items else emptyList())
        try {
            val response = fetch(tab, from)
            val data = response.data
            // On a server error or missing data, the offset and loadedTab stay unchanged, so
            // loadMore keeps its earlier cursor.
            if (response.code != 0 || data == null) {
                _uiState.value = _uiState.value.copy(isLoading = false, error = response.message.ifBlank { "加载失败" })
                return
            }
            offset = data.offset
            loadedTab = tab
            val visible = data.items.filter { it.visible }
            val items = if (refresh) visible else _uiState.value.items + visible
            if (refresh) _likedDynamics.value = emptySet()
            // Only dynamics the server marks as liked are added; load-more pages add to the set
            // without clearing it.
            _likedDynamics.value += visible.filter { it.modules.module_stat?.like?.status == true }.map { it.id_str }
            // After a refresh of the same feed, the dynamics seen before start at the old first one.
            val lastSeenId = if (refresh) (if (sameFeed) before.items.firstOrNull()?.id_str else null) else _uiState.value.lastSeenId
            // newCount is the index of the old first item in the new list. For example, if it
            // reappears at index 3, then 3 items are new. If it is absent, indexOfFirst gives -1,
            // which becomes 0, and with no earlier item it is also 0. Load-more keeps the earlier
            // count.
            val newCount = if (refresh) lastSeenId?.let { id -> items.indexOfFirst { it.id_str == id } }?.coerceAtLeast(0) ?: 0 else _uiState.value.newCount
            // Only tab 0 rebuilds the UP list, keeping each author's first appearance in feed
            // order; other tabs reuse the last list.
            if (tab == 0) _followedUsers.value = items.mapNotNull { it.modules.module_author }.distinctBy { it.mid }
                .map { FollowingUser(mid = it.mid, uname = it.name, face = it.face) }
            _uiState.value = _uiState.value.copy(
                items = items, isLoading = false, error = null, hasMore = data.has_more,
                users = _followedUsers.value, lastSeenId = lastSeenId, newCount = newCount
            )
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so a load cancelled by refresh ends quietly instead of
            // showing an error.
            throw e
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "网络错误")
        } finally {
            _isRefreshing.value = false
        }
    }

    private suspend fun fetch(tab: Int, from: String): DynamicFeedResponse {
        val api = NetworkModule.dynamicApi
        if (tab == 4) {
            val mid = _selectedUserId.value
            // Tab 4 without a selected user falls through and loads the full feed ("all").
            if (mid != null) return api.getSpaceDynamic(mid, from)
        }
        val type = when (tab) { 1 -> "video"; 2 -> "pgc"; 3 -> "article"; else -> "all" }
        return api.getDynamicFeed(type, "", from)
    }

    /** Likes or unlikes [dynamicId]; the local state changes only once the server accepts it. */
    fun toggleLike(dynamicId: String, onResult: (Boolean, String) -> Unit = { _, _ -> }) = signedAction(onResult) { token ->
        val wasLiked = dynamicId in _likedDynamics.value
        // The request sends 2 when the id is already in the liked set and 1 otherwise.
        val result = NetworkModule.dynamicApi.likeDynamic(token, DynamicThumbRequest(dynamicId, if (wasLiked) 2 else 1))
        if (result.code != 0) {
            onResult(false, result.message.ifBlank { "操作失败" })
            return@signedAction
        }
        _likedDynamics.value = if (wasLiked) _likedDynamics.value - dynamicId else _likedDynamics.value + dynamicId
        onResult(true, if (wasLiked) "已取消" else "已点赞")
    }

    fun toggleLike(item: DynamicItem) = toggleLike(item.id_str)

    /** Deletes the account's own [item]; it leaves the feed once the server accepts. */
    fun deleteDynamic(item: DynamicItem, onResult: (Boolean, String) -> Unit = { _, _ -> }) = signedAction(onResult) { token ->
        val result = NetworkModule.dynamicApi.deleteDynamic(token, DynamicDeleteRequest(item.id_str))
        // On failure, the feed is left untouched.
        if (result.code != 0) return@signedAction onResult(false, result.message.ifBlank { "删除失败" })
        _uiState.value = _uiState.value.copy(items = _uiState.value.items.filterNot { it.id_str == item.id_str })
        onResult(true, "已删除")
    }

    fun followUser(mid: Long) {
        viewModelScope.launch { ActionRepository.followUser(mid, true) }
    }

    /** Hides [mid] from the UP list (shown again while [showHiddenUsers]). */
    fun hideUser(mid: Long) {
        // Ids are only ever added here; showHiddenUsers decides whether they are listed.
        _hiddenUserIds.value += mid
    }

    fun toggleShowHiddenUsers() {
        _showHiddenUsers.value = !_showHiddenUsers.value
    }

    fun toggleSidebar() {
        _isSidebarExpanded.value = !_isSidebarExpanded.value
    }

    /** The confirmed action of the dynamic action dialog: "repost" reposts [dynamicId] with [text]; the result shows as a toast. */
    fun submitDynamicAction(dynamicId: String, actionType: String, text: String, context: Context) {
        // Any action type other than "repost" is ignored without a toast.
        if (actionType != "repost") return
        repostDynamic(dynamicId, text) { ok, message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // A successful repost reloads the current tab.
            if (ok) refresh()
        }
    }

    fun openCommentSheet(item: DynamicItem) {
        _uiState.value = _uiState.value.copy(activeSheet = DynamicCommentSheet(item))
        // Opening the sheet also starts its first comment page, since a new sheet starts at page
        // 0.
        loadMoreComments()
    }

    fun closeCommentSheet() {
        _uiState.value = _uiState.value.copy(activeSheet = null)
    }

    /** The next page of the open sheet's comments (oid and type from the dynamic's basic). */
    fun loadMoreComments() = loadSheetPage(sub = false)

    fun openSubReply(root: com.android.purebilibili.data.model.response.ReplyItem) {
        val sheet = _uiState.value.activeSheet ?: return
        // The sub-reply state is reset so loadMoreSubReplies fetches page 1 for the new root.
        _uiState.value = _uiState.value.copy(activeSheet = sheet.copy(subReplyRoot = root, subReplies = emptyList(), subPage = 0, subHasMore = true))
        loadMoreSubReplies()
    }

    fun closeSubReply() {
        val sheet = _uiState.value.activeSheet ?: return
        _uiState.value = _uiState.value.copy(activeSheet = sheet.copy(subReplyRoot = null, subReplies = emptyList()))
    }

    fun loadMoreSubReplies() = loadSheetPage(sub = true)

    private fun loadSheetPage(sub: Boolean) {
        val sheet = _uiState.value.activeSheet ?: return
        val root = sheet.subReplyRoot
        // The guard skips the load while one runs, when no reply is open for a sub page, or when
        // that list has ended.
        if (sheet.isLoading || (if (sub) root == null || !sheet.subHasMore else !sheet.hasMore)) return
        // A dynamic without a numeric comment id cannot load comments, so the sheet is left
        // unchanged.
        val oid = sheet.item.basic?.comment_id_str?.toLongOrNull() ?: return
        val type = sheet.item.basic.comment_type
        _uiState.value = _uiState.value.copy(activeSheet = sheet.copy(isLoading = true, error = null))
        viewModelScope.launch {
            val page = (if (sub) sheet.subPage else sheet.page) + 1
            val result = if (sub) CommentRepository.getSubReplies(oid, type, root!!.rpid, page) else CommentRepository.getComments(oid, type, page)
            // If the sheet was closed or now shows another dynamic, the result is dropped.
            val current = _uiState.value.activeSheet?.takeIf { it.item.id_str == sheet.item.id_str } ?: return@launch
            // If the open root changed during the call, this page is discarded and loading starts
            // again for the new root.
            if (sub && current.subReplyRoot?.rpid != root?.rpid) {
                _uiState.value = _uiState.value.copy(activeSheet = current.copy(isLoading = false))
                loadMoreSubReplies()
                return@launch
            }
            // The server's cursor decides whether more pages exist. Without a cursor, a non-empty
            // page with page × 20 below allCount means more: page 2 with 55 replies gives 40 < 55,
            // so more remain.
            _uiState.value = _uiState.value.copy(activeSheet = result.fold(
                onSuccess = { data ->
                    val replies = data.replies.orEmpty()
                    val more = data.cursor?.isEnd?.not() ?: (replies.isNotEmpty() && page * 20 < data.allCount)
                    if (sub) current.copy(isLoading = false, subReplies = current.subReplies + replies, subPage = page, subHasMore = more)
                    else current.copy(isLoading = false, comments = current.comments + replies, page = page, hasMore = more)
                },
                onFailure = { current.copy(isLoading = false, error = it.message ?: "加载失败") }
            ))
        }
    }

    /** Reposts [dynamicId] with the comment [text] (none when blank); [onResult] gets whether it went through and the message to show. */
    fun repostDynamic(dynamicId: String, text: String, onResult: (Boolean, String) -> Unit) = signedAction(onResult) { token ->
        val contents = if (text.isBlank()) emptyList() else listOf(DynamicRepostContentItem(text, 1, ""))
        // Blank text sends an empty content list, which makes a repost without a comment.
        val request = DynamicRepostRequest(DynamicRepostDynReq(DynamicRepostContent(contents), 4, null), DynamicWebRepostSource(dynamicId))
        val result = NetworkModule.dynamicApi.repostDynamic(token, request)
        if (result.code == 0) onResult(true, "转发成功") else onResult(false, result.message.ifBlank { "转发失败" })
    }

    /** Runs [action] with the account's CSRF token; without a login, or when the call throws, [onResult] gets the failure. */
    private fun signedAction(onResult: (Boolean, String) -> Unit, action: suspend (String) -> Unit) {
        viewModelScope.launch {
            try {
                // The token is read inside the coroutine, when the action runs. A null or empty
                // token stops there, reporting "请先登录" (please log in first).
                val token = TokenManager.csrfCache
                if (token.isNullOrEmpty()) onResult(false, "请先登录") else action(token)
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown; any other exception reaches onResult with its message.
                throw e
            } catch (e: Exception) {
                onResult(false, e.message ?: "网络错误")
            }
        }
    }
}
