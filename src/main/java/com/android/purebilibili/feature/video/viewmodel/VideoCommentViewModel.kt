package com.android.purebilibili.feature.video.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.repository.CommentRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CommentListState

/**
 * A video's comment list: pages of root comments in the chosen order (by likes or by time), the
 * uploader-only filter, and liking a comment. A page that arrives after the list was reloaded (another
 * video, order or filter) is dropped.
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

    /** Likes comment [rpid], or takes the like back; the count shown moves at once and goes back if the call fails. */
    fun likeComment(rpid: Long) {
        val liked = rpid in _commentState.value.likedRpids
        setLiked(rpid, !liked)
        viewModelScope.launch {
            CommentRepository.likeComment(currentAid, rpid, !liked).onFailure { setLiked(rpid, liked) }
        }
    }

    private fun setLiked(rpid: Long, liked: Boolean) = _commentState.update { s ->
        s.copy(
            likedRpids = if (liked) s.likedRpids + rpid else s.likedRpids - rpid,
            replies = s.replies.map { if (it.rpid == rpid) it.copy(like = it.like + if (liked) 1 else -1) else it }
        )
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
