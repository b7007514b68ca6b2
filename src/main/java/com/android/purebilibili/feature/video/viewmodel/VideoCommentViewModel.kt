package com.android.purebilibili.feature.video.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.repository.CommentRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.android.purebilibili.data.model.response.ReplyItem
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.android.purebilibili.data.model.CommentFraudStatus
import unnamed.CommentFraudCheckCoroutine
import unnamed.CommentListState
import unnamed.TokenManager
import unnamed.SubReplyUiState

/**
 * A video's comment list: pages of root comments in the chosen order (by likes or by time), the
 * uploader-only filter, and liking a comment; the reply thread under one comment, paged; a comment or
 * reply the page sent goes into the list. A page that arrives after the list was reloaded (another
 * video, order or filter) or after the thread changed is dropped.
 */
class VideoCommentViewModel(private val pageSize: Int = 20) : ViewModel() {
    val _commentState = MutableStateFlow(CommentListState())
    val commentState: StateFlow<CommentListState> = _commentState.asStateFlow()
    var currentAid = 0L
    private var loadJob: Job? = null
    private var generation = 0

    /** Shows the comments of video [aid], whose uploader is [upMid]; the same video again keeps its list. */
    fun init(aid: Long, upMid: Long = 0L) {
        if (aid == currentAid && _commentState.value.replies.isNotEmpty()) return
        currentAid = aid
        _commentState.value = CommentListState(upMid = upMid, sortMode = _commentState.value.sortMode)
        loadComments()
    }

    /** Loads the first page again, dropping the list shown. */
    fun loadComments() {
        generation++
        loadJob?.cancel()
        _commentState.update { it.copy(replies = emptyList(), page = 0, isEnd = false, error = null) }
        loadPage(1)
    }

    fun refreshComments() = loadComments()
    fun reloadCommentsFromStart() = loadComments()

    /** The next page, unless one is loading or the last has come. */
    fun loadMoreComments() {
        val state = _commentState.value
        if (state.isLoading || state.isEnd || currentAid <= 0L) return
        loadPage(state.page + 1)
    }

    /** [mode]: [CommentListState.SORT_HOT] or [CommentListState.SORT_TIME]. */
    fun changeCommentSort(mode: Int) {
        if (mode == _commentState.value.sortMode) return
        _commentState.update { it.copy(sortMode = mode) }
        loadComments()
    }

    fun toggleUpOnly() = _commentState.update { it.copy(upOnly = !it.upOnly) }

    /**
     * Likes comment [rpid], or takes the like back (liked: the server's `action` 1 or a like given here); the count
     * shown moves at once and goes back if the call fails.
     */
    fun likeComment(rpid: Long) {
        val liked = rpid in _commentState.value.likedRpids ||
            (_commentState.value.replies + _subReplyState.value.items).any { it.rpid == rpid && it.action == 1 }
        setLiked(rpid, !liked)
        viewModelScope.launch {
            CommentRepository.likeComment(currentAid, rpid, !liked).onFailure { setLiked(rpid, liked) }
        }
    }

    private fun setLiked(rpid: Long, liked: Boolean) {
        fun ReplyItem.liked() = if (this.rpid == rpid) copy(like = like + if (liked) 1 else -1, action = if (liked) 1 else 0) else this
        _commentState.update { s ->
            s.copy(likedRpids = if (liked) s.likedRpids + rpid else s.likedRpids - rpid, replies = s.replies.map { it.liked() })
        }
        // a reply of the open thread too
        _subReplyState.update { t -> t.with(items = t.items.map { it.liked() }, isLoading = t.isLoading, error = t.error) }
    }

    private val _fraudEvent = MutableSharedFlow<CommentFraudStatus>(extraBufferCapacity = 1)
    val fraudEvent: SharedFlow<CommentFraudStatus> = _fraudEvent

    val _subReplyState = MutableStateFlow(hiddenThread())
    val subReplyState: StateFlow<SubReplyUiState> = _subReplyState.asStateFlow()
    private var subReplyJob: Job? = null

    private fun hiddenThread() = SubReplyUiState(null, persistentListOf(), persistentListOf(), 0, false, false, false, 0L, 0L, 1)

    private fun SubReplyUiState.with(items: List<ReplyItem> = this.items, totalCount: Int = this.totalCount, isLoading: Boolean = false,
                                     page: Int = this.page, isEnd: Boolean = this.isEnd, error: String? = null) =
        SubReplyUiState(visible, rootReply, items.toImmutableList(), baseItems, totalCount, isLoading, page, basePage, isEnd, baseIsEnd,
            error, upMid, grpcNextOffset, baseGrpcNextOffset, conversationAnchor, targetReplyId, dissolvingIds)

    /** Opens the replies under root comment [rootReply]; [upMid] is the video's uploader. */
    fun openSubReply(rootReply: ReplyItem, upMid: Long) {
        subReplyJob?.cancel()
        _subReplyState.value = SubReplyUiState(rootReply, persistentListOf(), persistentListOf(), rootReply.rcount, true, false, false, upMid, 0L, 0)
        loadSubReplyPage(1)
    }

    fun closeSubReply() {
        subReplyJob?.cancel()
        _subReplyState.value = hiddenThread()
    }

    /** The thread's next page, unless one is loading or the last has come. */
    fun loadMoreSubReplies() {
        val state = _subReplyState.value
        if (!state.visible || state.isLoading || state.isEnd) return
        loadSubReplyPage(state.page + 1)
    }

    fun loadSubReplyPage(page: Int) {
        val root = _subReplyState.value.rootReply ?: return
        _subReplyState.update { it.with(isLoading = true) }
        subReplyJob = viewModelScope.launch {
            val result = CommentRepository.getSubReplies(currentAid, 1, root.rpid, page)
            if (_subReplyState.value.rootReply?.rpid != root.rpid) return@launch
            result.onSuccess { data ->
                val pageReplies = data.replies.orEmpty()
                _subReplyState.update { s ->
                    val merged = if (page == 1) pageReplies else (s.items + pageReplies).distinctBy { it.rpid }
                    val total = data.page?.count ?: merged.size
                    s.with(items = merged, totalCount = total, page = page, isEnd = pageReplies.isEmpty() || merged.size >= total)
                }
            }.onFailure { e -> _subReplyState.update { it.with(error = e.message ?: "加载回复失败") } }
        }
    }

    /**
     * A comment the page sent on video [oid]: a root comment goes first in the list, a reply into the
     * open thread of its root, and the root's reply count grows. With [fraudDetectionEnabled] the tree's check
     * ([CommentFraudCheckCoroutine]) then asks whether the site shows it: the answer goes to the state and [fraudEvent].
     */
    fun onExternalCommentSent(oid: Long, newReply: ReplyItem, fraudDetectionEnabled: Boolean = false) {
        if (oid != currentAid) return
        if (fraudDetectionEnabled) viewModelScope.launch {
            CommentFraudCheckCoroutine(oid, newReply.rpid, newReply.root, newReply.root != 0L, TokenManager.mid ?: 0L, _commentState, _fraudEvent)
        }
        if (newReply.root == 0L) {
            _commentState.update { it.copy(replies = listOf(newReply) + it.replies.filter { r -> r.rpid != newReply.rpid }, totalCount = it.totalCount + 1) }
            return
        }
        _commentState.update { s ->
            s.copy(replies = s.replies.map { if (it.rpid == newReply.root) it.copy(rcount = it.rcount + 1) else it }, totalCount = s.totalCount + 1)
        }
        if (_subReplyState.value.rootReply?.rpid == newReply.root) {
            _subReplyState.update { it.with(items = it.items + newReply, totalCount = it.totalCount + 1, isEnd = it.isEnd) }
        }
    }

    private fun loadPage(page: Int) {
        val aid = currentAid
        val gen = generation
        _commentState.update { it.copy(isLoading = true) }
        loadJob = viewModelScope.launch {
            val result = CommentRepository.getComments(aid, 1, page, pageSize, _commentState.value.sortMode)
            if (gen != generation) return@launch
            result.onSuccess { data ->
                val pageReplies = data.replies.orEmpty()
                _commentState.update { s ->
                    val known = s.replies.map { it.rpid }.toSet()
                    s.copy(
                        replies = s.replies + pageReplies.filter { it.rpid !in known },
                        topReplies = if (page == 1) data.collectTopReplies() else s.topReplies,
                        totalCount = data.allCount,
                        page = page,
                        isEnd = data.cursor?.isEnd ?: (pageReplies.size < pageSize),
                        isLoading = false
                    )
                }
            }.onFailure { e ->
                _commentState.update { it.copy(isLoading = false, error = e.message ?: "加载评论失败") }
            }
        }
    }
}
