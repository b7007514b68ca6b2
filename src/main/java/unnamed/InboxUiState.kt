package unnamed

import com.android.purebilibili.data.model.response.SessionItem

/** The inbox: the chat sessions loaded so far, the cursor (the last one's session_ts) that pages on, and load state. */
data class InboxUiState(
    val sessions: List<SessionItem> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val cursor: Long = 0L,
    val error: String? = null
)
